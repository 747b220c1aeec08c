/*
 * Holds one pack parsed from the asset XML: an id fixed at construction, text fields set later,
 * and a list of image strings that grows through addImage.
 */
package com.norderia.texturepackMinecraft;

import java.util.ArrayList;

//class which sets and gets for each textpack item
public class TexturePack {

    private String id;
    private String description;
    private String link;
    /**
     * Created empty in the constructor so addImage never finds it null; getImages returns this
     * same list, not a copy.
     */
    private ArrayList images;
    private String image;
    private String title;
    public String getId(){return id;}
    public void setDescription(String desc){description =desc;}
    public String getDescription(){return description;}

    public void setImage(String im){image = im;}
    public String getImage(){return image;}

    public void setLink(String l ){link = l;}
    public ArrayList getImages(){return images;}


    public void  setTitle(String t ){ title = t;}

    public String getLink() { return link;}

    public void addImage(String image) {
        images.add(image);
    }

    public String getTitle() { return title;}

    public TexturePack(String id) {
        this.id = id;
        images = new ArrayList();
    }
}
