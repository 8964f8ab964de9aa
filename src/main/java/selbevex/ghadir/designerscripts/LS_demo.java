/*
 * Sets the position and size, in pixels, of a fixed set of named views from the parent width and
 * height, with scale used for fixed-size units. The single static method looks each view up by
 * name, so a name missing from the map fails with a NullPointerException. Statements run top to
 * bottom, and the centring step reads back a size set a few lines earlier.
 */
package selbevex.ghadir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_demo
{
    public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale)
    {
        LayoutBuilder.setScaleRate(0.3);
        views.get("panel2").setLeft(0);
        views.get("panel2").setWidth((int) (1.0 * width - 0.0));
        views.get("panel2").setTop((int) (0.5 * height));
        views.get("panel2").setHeight((int) (1.0 * height - 50.0 * height / 100d));
        views.get("panel1").setLeft(0);
        views.get("panel1").setWidth((int) (1.0 * width - 0.0));
        views.get("panel1").setTop((int) (0.0));
        views.get("panel1").setHeight((int) (50.0 * height / 100d - 0.0));
        views.get("label1").setLeft(0);
        views.get("label1").setWidth((int) (1.0 * width - 0.0));
        views.get("label1").setTop((int) (0.34 * width + 01.0 * scale));
        views.get("label1").setHeight((int) (0.34 * width + 01.0 * scale - (0.34 * width + 01.0 * scale)));
        views.get("imageview2").setLeft(0);
        views.get("imageview2").setWidth((int) (1.0 * width - 0.0));
        views.get("imageview2").setTop((int) (0.0));
        views.get("imageview2").setHeight((int) (1.0 * height - 0.0));
        views.get("imageview1").setLeft(0);
        views.get("imageview1").setWidth((int) (0.7 * width - 0.0));
        views.get("imageview1").setTop((int) (0.0));
        views.get("imageview1").setHeight((int) (0.9 * width - 0.0));
        //center on the given point
        views.get("imageview1").setLeft((int) (0.5 * width - views.get("imageview1").getWidth() / 2));
        views.get("imageview1").setTop((int) (0.45 * height - views.get("imageview1").getHeight() / 2));
        views.get("panel3").setLeft(0);
        views.get("panel3").setWidth((int) (1.0 * width - 0.0));
        views.get("panel3").setTop((int) (0.0));
        views.get("panel3").setHeight((int) (height * 1.0 - 0.0));
    }


}
