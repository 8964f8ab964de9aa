/*
 * Runs a full-screen Android activity that shows a scrollable list read from the asset list.txt, a
 * slide-out side menu read from mn.txt, and a strip of four header panels that rotates on a timer.
 * The lifecycle callbacks first build a process-wide BA, then poll until the root layout has a
 * width, build a per-activity BA, and raise the named events "globals", "activity_create" and
 * "activity_resume". BA dispatches those events to the static underscore-prefixed handlers below.
 * The handlers share state through static fields and through the instance in mostCurrent, which is
 * only set between creation or resume and onPause. Playback state is read from pl's static media
 * player, and a tap on a list row hands the chosen index to pl through _mp and _frommain.
 */
package selbevex.ghadir;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive a single instance: isFirst and processBA survive recreation within the
 * process, while mostCurrent names the instance that every static handler reads its views and
 * activity BA from.
 */
public class list extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and set to null in onPause, so a handler that runs while the
	 * activity is paused would find no instance here.
	 */
	public static list mostCurrent;
	/**
	 * Makes WaitForLayout continue only once per creation; onCreate sets it back to false before
	 * posting the poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised; it decides
	 * whether onCreate builds processBA, and it is passed to _activity_create as the firsttime
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate; every event is raised through it, and it holds
	 * a weak reference to the current activity BA.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * An instance that was paused without finishing; a later onCreate finishes it if it is still
     * alive so two copies do not stack, and the weak reference lets it be collected meanwhile.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached subExists result; null means it has not been looked up yet, so the lookup runs on the
     * first key event only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static int _a = 0;
/**
 * Index of the item chosen for playback; it is compared with row and icon tags to mark the playing
 * row and to stop playback from its icon.
 */
public static int _mp = 0;
/**
 * Set to 1 when the user leaves through the keep-playing choice of the back dialog.
 */
public static int _mini = 0;
/**
 * Set to 1 just before the player is opened from a list row.
 */
public static int _frommain = 0;
/**
 * Running y offset while rows are stacked; _sc and _sc2 both reset and reuse it.
 */
public static int _panelheight = 0;
/**
 * Reused twice: _sc2 stores the menu size here, then _activity_create sets it to -1 so the first
 * timer tick moves to header panel 0.
 */
public static int _aa = 0;
/**
 * X position at ACTION_DOWN, kept until ACTION_UP to measure a swipe.
 */
public static int _startx = 0;
/**
 * 1 while the side menu is open (set by _anima), 0 while it is closed (set by _animb).
 */
public static int _htm = 0;
/**
 * Text buffers filled while _sc parses each line of list.txt.
 */
public static String _matn = "";
public static String _matn1 = "";
public static String _matn2 = "";
public static String _kol = "";
/**
 * Positions of '#' in the current line, stored as strings and parsed back with Double.parseDouble
 * before use.
 */
public static String _pos1 = "";
public static String _pos2 = "";
public static String _pos = "";
public static String _pos3 = "";
public static String _kol2 = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * List scroll view inside panel3; it is removed and built again on every resume.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
/**
 * Side menu scroll view inside panel4, built once in _activity_create.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain2 = null;
/**
 * Lines of list.txt; _list3 below holds the lines of mn.txt.
 */
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public anywheresoftware.b4a.objects.collections.List _list3 = null;
/**
 * Scratch bitmap that is reloaded for each row icon; _bitmap2 holds stop.png, which marks the
 * playing row.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap3 = null;
public anywheresoftware.b4a.objects.NotificationWrapper _notification1 = null;
public anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public selbevex.ghadir.slidingpanels _sd = null;
/**
 * Drives the header strip on panel3; its events use the prefix SD.
 */
public selbevex.ghadir.slidingpanels _sd1 = null;
/**
 * Ticks every 3000 ms to rotate the header panels.
 */
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
/**
 * _anm slides the content to open the menu and _b slides it back; their event names lead to
 * _anm_animationend and _b_animationend.
 */
public anywheresoftware.b4a.objects.AnimationWrapper _anm = null;
public anywheresoftware.b4a.objects.AnimationWrapper _b = null;
/**
 * panel4 holds the side menu and panel3 holds the header and list; the menu opens by shifting both
 * by 60% of the screen width.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
/**
 * Handles to the app's other activities; getObject supplies what StartActivity needs to open them.
 */
public selbevex.ghadir.main _main = null;
public selbevex.ghadir.pl _pl = null;
public selbevex.ghadir.shamim _shamim = null;
public selbevex.ghadir.pesh _pesh = null;
public selbevex.ghadir.about _about = null;

	/**
	 * Builds processBA on the first creation in the process, otherwise finishes a paused copy that
	 * is still alive; then installs an empty BALayout and waits for layout, because the handlers
	 * size views from the screen dimensions.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.ghadir", "selbevex.ghadir.list");
			// Indexes this class's methods so that events raised by name reach the matching static
			// handlers.
			processBA.loadHtSubs(this.getClass());
	        // Stored so dip values scale with the screen; at density 2.0, DipToCurrent(80) gives
	        // 160 pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the case where the remembered instance is this one, which must not finish
			// itself.
			if (p != null && p != this) {
                Common.Log("Killing previous instance (list).");
				p.finish();
			}
		}
        // no title bar, full screen
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Clears the old activity BA so nothing reaches an instance that is going away before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		// Starts a poll every 5 ms; see WaitForLayout.
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the root layout still has width 0, then pins the layout
	 * params to the measured size and continues with afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the params so the root keeps the size it had at first
			// layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters: activity BA first, then the weak reference for other modules, the view id
	 * reset, the activity wrapper, main's process globals, and the globals event, which fills the
	 * view fields before activity_create loads the layout into them.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "selbevex.ghadir", "selbevex.ghadir.list");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
		initializeGlobals();
        
        Common.Log("** Activity (list) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after create has been raised, so the handler sees true on the first run in
		// the process.
		isFirst = false;
		// If another instance became current while create was running, its own resume path takes
		// over and this one stops here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (list) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu only exists from API 11, so it is called through reflection; this
        // rebuilds the menu from the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Creates the list on first use; adding the same item twice gives two menu entries.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no items were added, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				        m.invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so an item named mnuHelp raises
            // "mnuhelp_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
	/**
	 * Forwards a menu tap as the event "<name>_click", with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; _mnulittlepanels passes it to slidingpanels as the target for its
     * events.
     */
    public static Class<?> getObject() {
		return list.class;
	}
	/**
	 * When activity_keypress exists, its result decides: null or true consumes the key, false on
	 * Back finishes, and false on any other key falls through to the system. _activity_keypress
	 * returns true on every Back path and false otherwise, so Back never reaches super here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
    	        finish();
    	        return true;
    	    }
        }
          
    	return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern for key release; a null or true result consumes it.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	if (onKeyUpSubExist == null)
    	    onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
    	}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so getIntent returns it; no event is raised.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    /**
     * Returns early when _activity is null, meaning the pause came before afterFirstLayout ran, so
     * no pause event is raised without a create. Otherwise it closes any message box and raises
     * activity_pause with isFinishing as UserClosed.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (list) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared after the event, so the pause handler can still use the instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	/**
	 * Clears previousOne whenever an instance is destroyed, so a destroyed activity is not
	 * finished again later.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    /**
     * On a return to an activity that already exists, resume is posted to the handler instead of
     * being raised inline; on the first start, afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     /**
      * Raises activity_resume later on the main handler, and drops it if the activity was paused
      * or replaced in between.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            Common.Log("** Activity (list) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to processBA, which passes it on to whichever callback started the
	 * activity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}

/**
 * Raises "globals", which runs _globals and gives every view field a fresh wrapper before the
 * layout is loaded.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Loads the designer layout "list" into the wrapper fields that _globals prepared, so it depends
 * on globals having run first. Then it reads both asset lists, builds the list, the side menu and
 * the header strip, and starts the header timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
mostCurrent._activity.LoadLayout("list",mostCurrent.activityBA);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// tiled background pattern
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pattern.png").getObject()));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Sets the tile mode to REPEAT on both axes through reflection, so pattern.png repeats across the
// view instead of stretching.
_r.Target = (Object)(_bd.getObject());
_r.RunMethod3("setTileModeXY","REPEAT","android.graphics.Shader$TileMode","REPEAT","android.graphics.Shader$TileMode");
mostCurrent._imageview2.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stop.png");
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0hedr.jpg");
mostCurrent._list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list.txt");
mostCurrent._list3 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mn.txt");
// A list.txt with 21 lines gives _a = 20, and _sc then builds rows 1 to 20.
_a = mostCurrent._list1.getSize();
_a = (int) (_a-1);
mostCurrent._img.Initialize(mostCurrent.activityBA,"img");
// _sc reads _a and _list1, so it has to follow the lines above.
_sc();
_sc2();
_mnulittlepanels();
// -1 so the first tick advances to 0.
_aa = (int) (-1);
// rotates the header panels every 3 seconds
mostCurrent._timer1.Initialize(processBA,"timer",(long) (3000));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
return "";
}
/**
 * Handles Back only; other keys return false so onKeyDown lets the system handle them. When the
 * menu is closed, a dialog offers three choices: the positive one cancels pl's notification 1,
 * releases its keep-alive and exits the whole app; the cancel choice sets _mini and finishes only
 * this activity; anything else just keeps the activity open.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog _dlg = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
String _res = "";
_handled = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// back closes the side menu if it is open
if (_htm==1) { 
_animb();
_handled = anywheresoftware.b4a.keywords.Common.True;
 }else {
// otherwise ask whether to exit, keep playing in the background or stay
_dlg = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"13monasebat.jpg");
_pnl.Initialize(mostCurrent.activityBA,"pnl");
_pnl.SetBackgroundImage((android.graphics.Bitmap)(_bitmap.getObject()));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn1");
_btn.setText("Press me");
// The image panel is 93% by 60% of the screen width; on a 1080-pixel screen that is 1004 by 648
// pixels.
_dlg.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
// Show returns the DialogResponse code of the pressed button, which is turned into a string and
// compared with the constants as strings.
_res = BA.NumberToString(_dlg.Show("آیا قصد خروج دارید؟","بله","با ادامه پخش","خیر",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)));
if ((_res).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
mostCurrent._pl._n.Cancel((int) (1));
mostCurrent._pl._p.ReleaseKeepAlive();
anywheresoftware.b4a.keywords.Common.ExitApplication();
_handled = anywheresoftware.b4a.keywords.Common.True;
 }else if((_res).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL))) { 
_mini = (int) (1);
mostCurrent._activity.Finish();
_handled = anywheresoftware.b4a.keywords.Common.True;
 }else {
_handled = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return _handled;
}
/**
 * Nothing is saved on pause; the state that must survive lives in static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Rebuilds the list on every resume so the playing-row highlight matches the player after
 * returning from it; the old scroll view is removed first so the new one does not sit on top of
 * it.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._scvmain.RemoveView();
_sc();
return "";
}
/**
 * Marks the menu open and slides panel3 and panel4 left by 60% of the width over 200 ms, starting
 * the same wrapper again on each panel; a translate animation only moves the drawing, so
 * _anm_animationend sets the real positions.
 */
public static String  _anima() throws Exception{
_htm = (int) (1);
mostCurrent._anm.InitializeTranslate(mostCurrent.activityBA,"anm",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(float) (-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._anm.setDuration((long) (200));
mostCurrent._anm.Start((android.view.View)(mostCurrent._panel3.getObject()));
mostCurrent._anm.InitializeTranslate(mostCurrent.activityBA,"anm",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(float) (-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._anm.setDuration((long) (200));
mostCurrent._anm.Start((android.view.View)(mostCurrent._panel4.getObject()));
return "";
}
/**
 * Mirror of _anima: marks the menu closed and slides both panels right by 60% of the width.
 */
public static String  _animb() throws Exception{
_htm = (int) (0);
mostCurrent._b.InitializeTranslate(mostCurrent.activityBA,"b",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._b.setDuration((long) (200));
mostCurrent._b.Start((android.view.View)(mostCurrent._panel3.getObject()));
mostCurrent._b.InitializeTranslate(mostCurrent.activityBA,"b",(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._b.setDuration((long) (200));
mostCurrent._b.Start((android.view.View)(mostCurrent._panel4.getObject()));
return "";
}
/**
 * Final open positions: on a 1080-pixel screen panel3 ends at left -648 and panel4 at 432, so the
 * menu covers the right 60%.
 */
public static String  _anm_animationend() throws Exception{
mostCurrent._panel3.setLeft((int) (-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA))));
mostCurrent._panel4.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
return "";
}
/**
 * Final closed positions: panel3 at 0 and panel4 at the full width, just beyond the right edge.
 */
public static String  _b_animationend() throws Exception{
mostCurrent._panel3.setLeft((int) (0));
mostCurrent._panel4.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Calls main's initializeProcessGlobals through reflection by package name; any failure is
 * rethrown unchecked.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}public static String  _globals() throws Exception{
// Resets only per-activity state; _a, _mp, _mini and _frommain are left alone, and _htm returning
// to 0 means a recreated activity starts with the menu closed.
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scvmain2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list3 = new anywheresoftware.b4a.objects.collections.List();
_panelheight = 0;
_aa = 0;
_startx = 0;
_htm = 0;
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._matn = "";
mostCurrent._matn1 = "";
mostCurrent._matn2 = "";
mostCurrent._notification1 = new anywheresoftware.b4a.objects.NotificationWrapper();
mostCurrent._n = new anywheresoftware.b4a.objects.NotificationWrapper();
mostCurrent._matn = "";
mostCurrent._kol = "";
mostCurrent._pos1 = "";
mostCurrent._pos2 = "";
mostCurrent._pos = "";
mostCurrent._pos3 = "";
mostCurrent._kol2 = "";
mostCurrent._sd = new selbevex.ghadir.slidingpanels();
mostCurrent._sd1 = new selbevex.ghadir.slidingpanels();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._anm = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._b = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Row icons are created with the event name Imageview1, so their taps land here. If the player is
 * playing and the tapped icon's tag equals _mp, the usual icon is restored and playback stops;
 * with _mp = 7 that icon is "3icon.png" (7 % 5 + 1).
 */
public static String  _imageview1_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// tapping the icon of the item that is playing stops playback
if (selbevex.ghadir.pl._mediaplayer1.IsPlaying() && (_img.getTag()).equals((Object)(_mp))) { 
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString((_mp%5)+1)+"icon.png");
_img.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
selbevex.ghadir.pl._mediaplayer1.Stop();
 };
return "";
}
/**
 * Toggles the side menu according to _htm.
 */
public static String  _imageview3_click() throws Exception{
if (_htm==0) { 
_anima();}
else {
_animb();};
return "";
}
public static String  _imageview4_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._shamim.getObject()));
return "";
}
public static String  _imageview5_click() throws Exception{
_animb();
return "";
}
/**
 * Sets up the header strip on panel3 through slidingpanels, with events going to this class under
 * the prefix SD, so a tap on a header reaches _sd_click.
 */
public static String  _mnulittlepanels() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cw = null;
mostCurrent._sd1._initialize(mostCurrent.activityBA,"SD",(int) (300),mostCurrent._panel3,getObject(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sd1._modelittlepanels((int) (4),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// each header panel shows the asset "<index>hedr.jpg"
{
final int step5 = 1;
// With four panels, the assets 0hedr.jpg to 3hedr.jpg are loaded.
final int limit5 = mostCurrent._sd1._panels.length-1;
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_p = mostCurrent._sd1._panels[_i];
_p.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_i)+"hedr.jpg").getObject()));
_cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cw.Initialize((android.view.View)(mostCurrent._sd1._panels[_i].getObject()));
 }
};
// Shows the first header panel.
mostCurrent._sd1._start((int) (0));
return "";
}
/**
 * switchObjectToInt maps ACTION_DOWN to case 0 and ACTION_UP to case 1; moves are ignored. The
 * swipe threshold scales with density, so at 2.0 it is 12 pixels. Returning true consumes the
 * touch so the panel also gets the ACTION_UP.
 */
public static String  _panel3_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_UP)) {
case 0:
_startx = (int) (_x);
break;
case 1:
// a horizontal swipe of more than 6dip opens or closes the side menu
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))) { 
if (_x>_startx) { 
_animb();};
if (_x<_startx) { 
_anima();};
 };
break;
}
;
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Same swipe detection as _panel3_touch, recording the start x on ACTION_DOWN.
 */
public static String  _panel4_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_UP)) {
case 0:
_startx = (int) (_x);
break;
case 1:
// only a swipe to the right closes the side menu
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))) { 
if (_x>_startx) { 
_animb();};
if (_x<_startx) { 
 };
 };
break;
}
;
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Tapping the image panel of the exit dialog opens a fixed web page in the browser.
 */
public static String  _pnl_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _in = null;
_in = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.OpenBrowser("http://cafebazaar.ir/app/?id=selbevex.antihack")));
return "";
}
/**
 * Every part of a row carries the item index as its tag. Tag 25 opens shamim instead of the
 * player; any other tag is stored in _mp with _frommain set to 1, and both are set before pl is
 * started.
 */
public static String  _pnltest_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_p.getTag()).equals((Object)(25))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._shamim.getObject()));
 }else {
// open the player for the selected item
_mp = (int) (BA.ObjectToNumber(_p.getTag()));
_frommain = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._pl.getObject()));
 };
return "";
}
/**
 * Menu rows are tagged 0 to n-1. switchObjectToInt matches the tag against 0, 1, 2, 4, 3 in that
 * order, so tag 4 reaches case 3 (about) and tag 3 reaches case 4 (email); any other tag does
 * nothing.
 */
public static String  _pnltest2_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.Phone.Email _email = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_p.getTag(),(Object)(0),(Object)(1),(Object)(2),(Object)(4),(Object)(3))) {
case 0:
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._pesh.getObject()));
 break;
case 1:
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._shamim.getObject()));
 break;
case 2:
// rate the app in the Bazaar store
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Starts an edit intent on a custom-scheme address, which only resolves if an app on the device
// handles that scheme.
_i.Initialize(_i.ACTION_EDIT,"bazaar://details?id=selbevex.ghadir");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 break;
case 3:
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about.getObject()));
 break;
case 4:
// Opens an email composer addressed to one fixed recipient.
_email = new anywheresoftware.b4a.phone.Phone.Email();
_email.To.Add((Object)("support@app.example"));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_email.GetIntent()));
 break;
}
;
return "";
}
/**
 * Resets the four shared ints to 0.
 */
public static String  _process_globals() throws Exception{
_a = 0;
_mp = 0;
_mini = 0;
_frommain = 0;
return "";
}
/**
 * Places the list scroll view in panel3 below the header (34% of the width plus 35 dip), with a
 * height of the full screen minus the header and 37 dip. It then stacks one 80-dip row for each
 * line from 1 to _a, so 20 lines give an inner height of 1600 dip.
 */
public static String  _sc() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsubhead = null;
anywheresoftware.b4a.objects.LabelWrapper _lblupline = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldownline = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtest = null;
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel3.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (37))));
_panelheight = (int) (0);
{
final int step6 = 1;
final int limit6 = _a;
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// each line holds '#'-separated fields; the title and the third field are shown
mostCurrent._kol = BA.ObjectToString(mostCurrent._list1.Get(_i));
// For a line "ab#cd#ef#", pos = 2 and matn = "ab", pos2 = 5, and pos3 = 8, so matn2 ends as "ef".
// A line with fewer than three '#' gives -1, and substring then throws
// StringIndexOutOfBoundsException.
mostCurrent._pos = BA.NumberToString(mostCurrent._kol.indexOf("#"));
mostCurrent._matn = mostCurrent._kol.substring((int) (0),(int) (Double.parseDouble(mostCurrent._pos)));
mostCurrent._pos2 = BA.NumberToString(mostCurrent._kol.indexOf("#",(int) (Double.parseDouble(mostCurrent._pos)+1)));
mostCurrent._matn2 = mostCurrent._kol.substring((int) (Double.parseDouble(mostCurrent._pos)+1),(int) (Double.parseDouble(mostCurrent._pos2)));
mostCurrent._pos3 = BA.NumberToString(mostCurrent._kol.indexOf("#",(int) (Double.parseDouble(mostCurrent._pos2)+1)));
mostCurrent._matn2 = mostCurrent._kol.substring((int) (Double.parseDouble(mostCurrent._pos2)+1),(int) (Double.parseDouble(mostCurrent._pos3)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsubhead = new anywheresoftware.b4a.objects.LabelWrapper();
_lblupline = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldownline = new anywheresoftware.b4a.objects.LabelWrapper();
_imgtest = new anywheresoftware.b4a.objects.ImageViewWrapper();
_p.Initialize(mostCurrent.activityBA,"pnlTest");
// Each row is placed at the running offset, which moves down 80 dip per row.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_p.setTag((Object)(_i));
_lbl.Initialize(mostCurrent.activityBA,"lblTest");
// The label is 400 dip wide and starts 405 dip left of the right edge, so its right-aligned text
// ends 5 dip from the right.
_p.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (405)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbl.setTag((Object)(_i));
_lbl.setTextSize((float) (18));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setText(mostCurrent._matn);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_lblsubhead.Initialize(mostCurrent.activityBA,"lblTest1");
_p.AddView((android.view.View)(_lblsubhead.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (405)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lblsubhead.setTag((Object)(_i));
_lblsubhead.setTextSize((float) (16));
_lblsubhead.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lblsubhead.setText(mostCurrent._matn2);
_lblsubhead.setTypeface(_lbl.getTypeface());
_lblsubhead.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblsubhead.setLeft(_lblsubhead.getLeft());
// thin separator line at the bottom of the row
_lblupline.Initialize(mostCurrent.activityBA,"lblTest2");
_p.AddView((android.view.View)(_lblupline.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (79)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lblupline.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
_imgtest.Initialize(mostCurrent.activityBA,"Imageview1");
_p.AddView((android.view.View)(_imgtest.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// the five row icons repeat in turn
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString((_i%5)+1)+"icon.png");
_imgtest.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
_imgtest.setTag((Object)(_i));
_imgtest.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// highlight the row that is currently playing
if ((_i==_mp) && selbevex.ghadir.pl._mediaplayer1.IsPlaying()) { 
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (121),(int) (17),(int) (147)));
_imgtest.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()));
 };
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 }
};
// Sizes the scroll content to the rows actually added; with no rows it is 0.
mostCurrent._scvmain.getPanel().setHeight(_panelheight);
return "";
}
/**
 * Places the menu scroll view in panel4 below 39% of the width and adds one 60-dip row for each
 * line of mn.txt, showing the line unchanged, with the icon "<index>x.png" and the index as its
 * tag for _pnltest2_click.
 */
public static String  _sc2() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsubhead = null;
anywheresoftware.b4a.objects.LabelWrapper _lblupline = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldownline = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtest = null;
mostCurrent._scvmain2.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel4.AddView((android.view.View)(mostCurrent._scvmain2.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39),mostCurrent.activityBA)));
_panelheight = (int) (0);
// Stores the menu size in _aa; _activity_create later sets it back to -1 for the timer.
_aa = mostCurrent._list3.getSize();
{
final int step6 = 1;
final int limit6 = (int) (_aa-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
mostCurrent._kol2 = BA.ObjectToString(mostCurrent._list3.Get(_i));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsubhead = new anywheresoftware.b4a.objects.LabelWrapper();
_lblupline = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldownline = new anywheresoftware.b4a.objects.LabelWrapper();
_imgtest = new anywheresoftware.b4a.objects.ImageViewWrapper();
_p.Initialize(mostCurrent.activityBA,"pnlTest2");
mostCurrent._scvmain2.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_p.setTag((Object)(_i));
_lbl.Initialize(mostCurrent.activityBA,"lblTest");
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbl.setTag((Object)(_i));
_lbl.setTextSize((float) (18));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setText(mostCurrent._kol2);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_lblupline.Initialize(mostCurrent.activityBA,"lblTest2");
_p.AddView((android.view.View)(_lblupline.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lblupline.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
_imgtest.Initialize(mostCurrent.activityBA,"Imageview1");
_p.AddView((android.view.View)(_imgtest.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// menu icon "<index>x.png"
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString(_i)+"x.png");
_imgtest.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
_imgtest.setTag((Object)(_i));
_imgtest.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }
};
mostCurrent._scvmain2.getPanel().setHeight(_panelheight);
return "";
}
/**
 * The tag of the tapped header panel picks the action: 0 opens shamim, 1 to 3 each open a fixed
 * web page in the browser, and any other tag does nothing.
 */
public static String  _sd_click(selbevex.ghadir.slidingpanels._touchdata _timg) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
_i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
if ((_timg.Tag).equals((Object)(3))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.OpenBrowser("http://cafebazaar.ir/app/?id=rang.varang")));
 };
if ((_timg.Tag).equals((Object)(2))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.OpenBrowser("http://cafebazaar.ir/app/?id=selbevex.payamnama")));
 };
if ((_timg.Tag).equals((Object)(1))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.OpenBrowser("http://cafebazaar.ir/app/?id=selbevex.antihack")));
 };
if ((_timg.Tag).equals((Object)(0))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._shamim.getObject()));
 };
return "";
}

/**
 * Hides img on each tick and moves the strip to the next panel; _aa runs -1, 0, 1, 2, 3, and 3 + 1
 * = 4 wraps to 0.
 */
public static String  _timer_tick() throws Exception{
mostCurrent._img.setVisible(anywheresoftware.b4a.keywords.Common.False);
// cycle through the four header panels
_aa = (int) (_aa+1);
if (_aa==4) { 
_aa = (int) (0);};
mostCurrent._sd1._jumptopanel(_aa,(int) (300),(int) (100));
return "";
}
}
