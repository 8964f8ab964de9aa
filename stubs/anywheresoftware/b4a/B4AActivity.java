/* Stand-in for B4A's B4AActivity interface (anywheresoftware.b4a): what every activity module offers. */
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
