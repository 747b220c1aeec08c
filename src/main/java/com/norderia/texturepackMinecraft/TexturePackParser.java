package com.norderia.texturepackMinecraft;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for data elements, each with an id attribute and child description, image, string,
 * link and title elements. Every string child adds one image.
 */
public class TexturePackParser extends DefaultHandler {
    //class which parses the pack into the main view.
    private ArrayList items;
    private TexturePack current = null;
    boolean inDescription = false;
    boolean inImage =false;
    boolean inString = false;
    boolean inLink = false;
    boolean inTitle = false;
    StringBuilder text = new StringBuilder();
    String currentText = null;


    /**
     * Null until the first data element starts, so a file with none yields null.
     */
    public ArrayList getItems() {
        return items;
    }

    /**
     * SAX may split one element's text across several calls, so the pieces are appended.
     */
    @Override
    public void characters(char[] ch, int start, int length) {
        //collect the text of the current element
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName,
                           String qName) {
        //once you hit an end element, close it.
        currentText = text.toString().trim();
        if (qName.equalsIgnoreCase("data")) {
            items.add(current); //once we hit a data end tag, add the item

        }
        // Only one flag is used per end tag. Each flag is cleared so the next end tag does not
        // assign the same field again.
        if(inDescription){
            current.setDescription(currentText);
            inDescription = false;

        }
        else if(inImage){
            current.setImage(currentText);
            inImage = false;
        }
        else if(inString){
            current.addImage(currentText);
            inString = false;
        }
        else if(inLink){
            current.setLink(currentText);
            inLink = false;
        }
        else if(inTitle){
            current.setTitle(currentText);
            inTitle = false;
        }



    }

    @Override
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) {
        //once you hit a start element, mark which field it holds and reset the text



        if (qName.equals("data")) {
            String id = attributes.getValue("id");
            current = new TexturePack(id);
            if(items==null){
                items = new ArrayList();
            }

        }else if(qName.equalsIgnoreCase("description")){
            inDescription = true;

        }else if(qName.equalsIgnoreCase("image")){
            inImage = true;
        }else if(qName.equalsIgnoreCase("string")){
            inString = true;
        }else if(qName.equalsIgnoreCase("link")){
            inLink = true;
        } else if(qName.equalsIgnoreCase("title")){
            inTitle = true;
        }
        text = new StringBuilder();





    }


}
