/*
 * Sets the position and size, in pixels, of named views from the parent width and height, with
 * scale multiplying fixed offsets. Beside the half-height panels and full-size backgrounds, it
 * places a centred image with label6 above it. A row centred on 0.82 * height holds label3, label4
 * and barposition, and five buttons are centred on 0.93 * height at horizontal offsets of 70 and
 * 130 scale units. Several views are centred using a width or height this method never sets, so
 * those sizes are whatever the views already have when the call is made.
 */
package selbevex.ghadir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_pl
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
        // label2 is a 40 * scale bar across the top. label1, set below, is the 1 * scale strip
        // between 40 and 41 scale units.
        views.get("label2").setLeft(0);
        views.get("label2").setWidth((int) (1.0 * width - 0.0));
        views.get("label2").setTop((int) (0.0));
        views.get("label2").setHeight((int) (40.0 * scale - 0.0));
        views.get("label3").setLeft((int) (5.0 * scale));
        views.get("label3").setWidth((int) (45.0 * scale - 05.0 * scale));
        // label3, label4 and barposition are centred vertically on 0.82 * height using their own
        // current heights. With height 1280 that centre is 1049.6 before truncation.
        views.get("label3").setTop((int) (0.82 * height - views.get("label3").getHeight() / 2));
        // label6 is centred horizontally using its current width, because no width is set for it
        // here; its top is set later from the image position.
        views.get("label6").setLeft((int) (0.5 * width - views.get("label6").getWidth() / 2));
        views.get("label4").setLeft((int) (0.92 * width));
        views.get("label4").setWidth((int) (1.0 * width - 0.92 * width));
        views.get("label4").setTop((int) (0.82 * height - views.get("label4").getHeight() / 2));
        views.get("label1").setLeft(0);
        views.get("label1").setWidth((int) (1.0 * width - 0.0));
        views.get("label1").setTop((int) (40.0 * scale));
        views.get("label1").setHeight((int) (41.0 * scale - 40.0 * scale));
        views.get("imageview2").setLeft(0);
        views.get("imageview2").setWidth((int) (1.0 * width - 0.0));
        views.get("imageview2").setTop((int) (0.0));
        views.get("imageview2").setHeight((int) (1.0 * height - 0.0));
        // imageview1 is first set to span 0.15 to 0.85 of the width and then re-centred on 0.5 *
        // width. Re-centring gives the same left edge apart from rounding; with width 720 both
        // give 108.
        views.get("imageview1").setLeft((int) (0.15 * width));
        views.get("imageview1").setWidth((int) (0.85 * width - 0.15 * width));
        views.get("imageview1").setTop((int) (0.0));
        views.get("imageview1").setHeight((int) (0.8 * width - 0.0));
        //center on the given point
        views.get("imageview1").setTop((int) (0.45 * height - views.get("imageview1").getHeight() / 2));
        views.get("imageview1").setLeft((int) (0.5 * width - views.get("imageview1").getWidth() / 2));
        // The image is 0.8 * width tall and centred on 0.45 * height, so its top edge is 0.45 *
        // height - 0.4 * width, and label6 sits 40 * scale above that. With 1280, 720 and 2: 576 -
        // 288 - 80 = 208.
        views.get("label6").setTop((int) (0.45 * height - 0.4 * width - 40.0 * scale));
        views.get("panel3").setLeft(0);
        views.get("panel3").setWidth((int) (1.0 * width - 0.0));
        // panel3 covers the bottom 15 percent of the height, from 0.85 * height to the bottom
        // edge.
        views.get("panel3").setTop((int) (0.85 * height));
        views.get("panel3").setHeight((int) (1.0 * height - 0.85 * height));
        views.get("label5").setLeft(0);
        views.get("label5").setWidth((int) (1.0 * width - 0.0));
        // label5 is a 1 * scale line ending exactly at panel3's top. Its height is taken as a
        // difference, so it equals one scale unit before truncation.
        views.get("label5").setTop((int) (0.85 * height - 1.0 * scale));
        views.get("label5").setHeight((int) (0.85 * height - (0.85 * height - 1.0 * scale)));
        // All five buttons are centred on 0.93 * height. Their horizontal centres are 0.5 * width
        // plus 0, ±70 or ±130 scale units; with width 720 and scale 2 they fall at 360, 220, 500,
        // 100 and 620.
        views.get("button1").setLeft((int) (0.5 * width - views.get("button1").getWidth() / 2));
        views.get("button1").setTop((int) (0.93 * height - views.get("button1").getHeight() / 2));
        views.get("button2").setLeft((int) (0.5 * width - 70.0 * scale - views.get("button2").getWidth() / 2));
        views.get("button2").setTop((int) (0.93 * height - views.get("button2").getHeight() / 2));
        views.get("barposition").setTop((int) (0.82 * height - views.get("barposition").getHeight() / 2));
        // barposition spans 0.1 to 0.9 of the width; with width 720 that is 72 to 648.
        views.get("barposition").setLeft((int) (0.10 * width));
        views.get("barposition").setWidth((int) (0.90 * width - 0.1 * width));
        views.get("button3").setLeft((int) (0.5 * width + 70.0 * scale - views.get("button3").getWidth() / 2));
        views.get("button3").setTop((int) (0.93 * height - views.get("button3").getHeight() / 2));
        views.get("button4").setLeft((int) (0.5 * width - 130.0 * scale - views.get("button4").getWidth() / 2));
        views.get("button4").setTop((int) (0.93 * height - views.get("button4").getHeight() / 2));
        views.get("button5").setLeft((int) (0.5 * width + 130.0 * scale - views.get("button5").getWidth() / 2));
        views.get("button5").setTop((int) (0.93 * height - views.get("button5").getHeight() / 2));
        // imageview4 and imageview3 are 32 * scale squares inset 5 * scale from the top-left and
        // top-right corners.
        views.get("imageview4").setLeft((int) (5.0 * scale));
        views.get("imageview4").setWidth((int) (37.0 * scale - 05.0 * scale));
        views.get("imageview4").setTop((int) (5.0 * scale));
        views.get("imageview4").setHeight((int) (37.0 * scale - 05.0 * scale));
        views.get("imageview3").setLeft((int) (1.0 * width - 37.0 * scale));
        views.get("imageview3").setWidth((int) (1.0 * width - 05.0 * scale - (1.0 * width - 37.0 * scale)));
        views.get("imageview3").setTop((int) (5.0 * scale));
        views.get("imageview3").setHeight((int) (37.0 * scale - 05.0 * scale));
        views.get("panel4").setLeft(0);
        views.get("panel4").setWidth((int) (1.0 * width - 0.0));
        views.get("panel4").setTop((int) (0.0));
        views.get("panel4").setHeight((int) (1.0 * height - 0.0));
        // panel5 starts at x = width and is 0.6 * width wide, so it lies outside the parent's 0 to
        // width range.
        views.get("panel5").setLeft((int) (1.0 * width));
        views.get("panel5").setWidth((int) (1.6 * width - 1.0 * width));
        views.get("panel5").setTop((int) (0.0));
        views.get("panel5").setHeight((int) (1.0 * height - 0.0));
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
