/*
 * Sets the position and size, in pixels, of named views from the parent width and height, with
 * scale multiplying fixed offsets such as 35 * scale. It places top and bottom half-height panels,
 * full-size backgrounds, a centred image and two labels with a small icon at each side, 0.34 *
 * width down. It also places a side panel that starts at the parent's right edge. Each view is
 * looked up by name, so a missing key fails with a NullPointerException at its first lookup.
 */
package selbevex.ghadir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_list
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
        views.get("imageview1").setWidth((int) (0.95 * width - 0.0));
        views.get("imageview1").setTop((int) (0.0));
        views.get("imageview1").setHeight((int) (0.71 * width - 0.0));
        //center on the given point
        views.get("imageview1").setLeft((int) (0.5 * width - views.get("imageview1").getWidth() / 2));
        views.get("imageview1").setTop((int) (0.5 * height - views.get("imageview1").getHeight() / 2));
        views.get("panel3").setLeft(0);
        views.get("panel3").setWidth((int) (1.0 * width - 0.0));
        views.get("panel3").setTop((int) (0.0));
        views.get("panel3").setHeight((int) (1.0 * height - 0.0));
        // label2 starts at 0.34 * width and is 35 * scale tall. label3 starts one scale unit lower
        // and ends one unit sooner, so it lies inside label2.
        views.get("label2").setLeft(0);
        views.get("label2").setWidth((int) (1.0 * width - 0.0));
        views.get("label2").setTop((int) (0.34 * width));
        views.get("label2").setHeight((int) (0.34 * width + 35.0 * scale - 0.34 * width));
        views.get("label3").setLeft(0);
        views.get("label3").setWidth((int) (1.0 * width - 0.0));
        views.get("label3").setTop((int) (0.34 * width + 01.0 * scale));
        views.get("label3").setHeight((int) (0.34 * width + 34.0 * scale - (0.34 * width + 01.0 * scale)));
        // Both icons are 30 * scale squares inset 8 * scale from a side and 2 * scale below the
        // label top. With width 720 and scale 2, imageview3 spans 644 to 704 and imageview4 spans
        // 16 to 76.
        views.get("imageview3").setLeft((int) (1.0 * width - 38.0 * scale));
        views.get("imageview3").setWidth((int) (1.0 * width - 08.0 * scale - (1.0 * width - 38.0 * scale)));
        views.get("imageview3").setTop((int) (0.34 * width + 02.0 * scale));
        views.get("imageview3").setHeight((int) (0.34 * width + 32.0 * scale - (0.34 * width + 02.0 * scale)));
        views.get("imageview4").setLeft((int) (08.0 * scale));
        views.get("imageview4").setWidth((int) (38.0 * scale - 08.0 * scale));
        views.get("imageview4").setTop((int) (0.34 * width + 02.0 * scale));
        views.get("imageview4").setHeight((int) (0.34 * width + 32.0 * scale - (0.34 * width + 02.0 * scale)));
        // panel4 begins at x = width and is 0.6 * width wide, so it lies wholly outside the
        // parent's 0 to width range.
        views.get("panel4").setLeft((int) (1.0 * width));
        views.get("panel4").setWidth((int) (1.6 * width - 1.0 * width));
        views.get("panel4").setTop((int) (0.0));
        views.get("panel4").setHeight((int) (1.0 * height - 0.0));
        views.get("imageview6").setLeft(0);
        views.get("imageview6").setWidth((int) (0.6 * width - 0.0));
        views.get("imageview6").setTop((int) (0.26 * width));
        views.get("imageview6").setHeight((int) (0.39 * width - 0.26 * width));
        views.get("imageview5").setLeft(0);
        views.get("imageview5").setWidth((int) (0.2 * width - 0.0));
        views.get("imageview5").setTop((int) (0.0));
        views.get("imageview5").setHeight((int) (0.2 * width - 0.0));
        //center on the given point
        views.get("imageview5").setLeft((int) (0.3 * width - views.get("imageview5").getWidth() / 2));
        views.get("imageview5").setTop((int) (0.13 * width - views.get("imageview5").getHeight() / 2));
    }


}
