/*
 * Stand-in for the support library's base activity under its shrunk name. The activities call only
 * what android.app.Activity has, so it is a plain subclass; the action bar comes from the theme.
 */
package android.support.v7.a;

import android.app.Activity;

public class e extends Activity {
}
