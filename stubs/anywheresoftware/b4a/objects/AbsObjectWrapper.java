/* Stand-in for B4A's AbsObjectWrapper (anywheresoftware.b4a.objects): a wrapper around one object. */
package anywheresoftware.b4a.objects;

public class AbsObjectWrapper<T> {
	private Object object;

	public void setObject(Object object) {
		this.object = object;
	}

	@SuppressWarnings("unchecked")
	public T getObject() {
		return (T) object;
	}
}
