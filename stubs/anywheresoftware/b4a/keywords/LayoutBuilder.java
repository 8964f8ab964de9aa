/* Stand-in for B4A's LayoutBuilder (anywheresoftware.b4a.keywords), called by the designer scripts. */
package anywheresoftware.b4a.keywords;

public class LayoutBuilder {
	/**
	 * B4A scales text by this rate when a layout made for one screen runs on another. The layouts
	 * here give their sizes in dip and are positioned by the scripts, so no text is scaled.
	 */
	public static void setScaleRate(double rate) {
	}
}
