/*
 * Stand-in for agraham's Reflection library for B4A (anywheresoftware.b4a.agraham.reflection):
 * calls a method of Target by name. Arguments come as strings and are turned into the named
 * parameter type: an enum constant by its name, or the string itself.
 */
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> class1 = Class.forName(type1), class2 = Class.forName(type2);
		return Target.getClass().getMethod(method, class1, class2).invoke(Target, value(arg1, class1), value(arg2, class2));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object value(String arg, Class<?> type) {
		return type.isEnum() ? Enum.valueOf((Class<? extends Enum>) type, arg) : arg;
	}
}
