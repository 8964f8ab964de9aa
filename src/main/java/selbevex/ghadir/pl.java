/*
 * Runs an audio player screen on the BA runtime. onCreate sets up the shared processBA and a
 * BALayout, then polls until the layout has a size before building activityBA and raising the
 * globals, activity_create and activity_resume events. activity_create reads list.txt from the
 * assets, builds a scrollable row list (_sc2) and starts the track whose index is in _list._mp
 * through _play. A one-second timer (_timer1_tick) moves the seek bar and time labels and steps to
 * the next track near the end. Static fields such as _mediaplayer1, _n, _p and mostCurrent carry
 * state across instances, and _htm tracks whether the two side panels are slid out.
 */
package selbevex.ghadir;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Static fields live as long as the process and outlast any single instance, while instance fields
 * are rebuilt for each new activity instance.
 */
public class pl extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static event handlers below reach
	 * every view through it, so they expect a live, current instance.
	 */
	public static pl mostCurrent;
	/**
	 * Reset to false in each onCreate so that the new instance waits for its own first layout;
	 * WaitForLayout sets it once the size is known.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout in the process finishes, and is passed to
	 * activity_create as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate; every event in this class is raised through
	 * it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = true;
	private static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so it does not keep that
     * activity alive; the next onCreate finishes it if it still exists.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA and loads the sub table; each
        // later creation instead finishes a leftover paused instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.ghadir", "selbevex.ghadir.pl");
            processBA.loadHtSubs(this.getClass());
            // Screen density goes to BALayout so that dip-based sizes scale for this device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test stops a re-created instance from finishing itself.
			if (p != null && p != this) {
                anywheresoftware.b4a.keywords.Common.Log("Killing previous instance (pl).");
				p.finish();
			}
		}
		// Android requires window features to be requested before setContentView, which is why
		// this comes before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Clears the shared activityBA until afterFirstLayout installs the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The first check runs after 5 ms, and WaitForLayout keeps rescheduling itself until the
		// layout has a width.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// A stale runnable left from an earlier instance exits here once the layout has been
			// handled.
			if (afterFirstLayout)
				return;
            
			// A width of 0 means the view has not been measured yet, so the check is posted again
			// for 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout params so that later view changes do not
			// resize the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// activityBA links this activity and its layout to processBA, and from here on it is
		// shared through a weak reference.
		activityBA = new BA(this, layout, processBA, "selbevex.ghadir", "selbevex.ghadir.pl");
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals are set up first and activity globals second, both before
        // activity_create, because that handler uses the wrappers and players they create.
        initializeProcessGlobals();		
        initializeGlobals();
		
        anywheresoftware.b4a.keywords.Common.Log("** Activity (pl) Create, isFirst = " + isFirst + " **");
        // isFirst is read here and cleared afterwards, so every later creation in the process
        // passes false as _firsttime.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create caused another instance to become current, this one skips the resume
		// step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (pl) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called by reflection only on API 11 and above, so the
				// menu is rebuilt from items added during create; any failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        
		// Returning false tells Android to show no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Set through reflection for the same API 11 reason.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul so that it matches the handler's name; for
            // example, an item "mnuOpen" raises "mnuopen_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}

 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        // The item title is passed as the sender of the raised click event.
        processBA.raiseEvent(item.getTitle(), eventName + "_click");
        return true;
    }
}
    public static Class<?> getObject() {
		return pl.class;
	}
	/**
	 * A null value means the sub has not been looked up yet; after the first key event the result
	 * is cached for the life of the instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the handler consumed the key. A false result on BACK
			// finishes the activity, and any other key falls through to the default handling.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			
		}
        return super.onKeyDown(keyCode, event);
	}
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Stores the new intent so getIntent returns it; no event is raised here.
		this.setIntent(intent);
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so no pause event is raised for
        // this instance.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        anywheresoftware.b4a.keywords.Common.Log("** Activity (pl) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed, which is true when the activity is being finished
        // rather than only hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Once mostCurrent is cleared, a ResumeMessage that is still queued drops itself.
        mostCurrent = null;
        // An instance that is only hidden is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference on any destroy, whichever instance it pointed to.
		previousOne = null;
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than run at once, so it happens after the current message
        	// finishes.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// The message is dropped when the activity has paused again or another instance has
			// become current before it runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            anywheresoftware.b4a.keywords.Common.Log("** Activity (pl) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals and gives this instance fresh view and helper
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Static, so playback continues across activity instances within the process.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer1 = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _notification1 = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
/**
 * _curplay holds the index of the track loaded by _play; _newplay holds the index requested at
 * creation, and the two are compared in activity_create.
 */
public static int _curplay = 0;
public static int _newplay = 0;
/**
 * Reset to 0 by _play and _button1_click; activity_pause cancels notification 1 when it is 1.
 */
public static int _stop = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public anywheresoftware.b4a.objects.collections.List _list2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public static String _titr = "";
public static String _time = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _barposition = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _barvolume = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmnt = null;
public com.madelephantstudios.MESShareLibrary.MESShareLibrary _mm = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglebutton1 = null;
public static String _matn = "";
public static String _kol = "";
public static String _pos1 = "";
public static String _pos2 = "";
public static String _pos = "";
public static String _pos3 = "";
public static String _matn2 = "";
public static String _matn3 = "";
public static String _kol2 = "";
public static int _aa = 0;
/**
 * 0 while panel4 is at rest and 1 after _anima slides the panels; it is set as soon as an
 * animation starts, not when it ends.
 */
public static int _htm = 0;
/**
 * Set to the x of each touch-down and compared with the x of the touch-up to find a swipe.
 */
public static int _startx = 0;
/**
 * Running height of the rows added by _sc2, which becomes the height of the scroll view's inner
 * panel.
 */
public static int _panelheight = 0;
public anywheresoftware.b4a.objects.AnimationWrapper _anm = null;
public anywheresoftware.b4a.objects.AnimationWrapper _b = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain2 = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _p = null;
public static boolean _state = false;
public static String _url = "";
public selbevex.ghadir.main _main = null;
public selbevex.ghadir.list _list = null;
public selbevex.ghadir.shamim _shamim = null;
public selbevex.ghadir.pesh _pesh = null;
public selbevex.ghadir.about _about = null;
/**
 * Builds the screen and starts playback: it loads the list and layout, tiles the background, draws
 * the row list, parses the current entry and starts the timer and notification.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// list.txt is read from the assets on every creation into _list1, which _play and _sc2 index.
mostCurrent._list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list.txt");
// An index of 0 starts the list activity, but this handler still runs to the end.
if (mostCurrent._list._mp==0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._list.getObject()));
 };
// The media player is static, so it is initialized only on the first creation in the process.
if (_firsttime) { 
_mediaplayer1.Initialize();
 };
// LoadLayout must come first, because the layout binds _imageview1, _imageview2, the panels and
// the other views used below.
mostCurrent._activity.LoadLayout("pl",mostCurrent.activityBA);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pattern.png").getObject()));
 // tile the pattern bitmap over the background
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_bd.getObject());
_r.RunMethod3("setTileModeXY","REPEAT","android.graphics.Shader$TileMode","REPEAT","android.graphics.Shader$TileMode");
mostCurrent._imageview2.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// The image name depends on the index: an index of 7 gives (7 % 5) + 1 = 3, so "3razavi.png" is
// loaded, and indices 1 to 24 cycle through five images.
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString((mostCurrent._list._mp%5)+1)+"razavi.png");
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
// Lets pending UI messages run before _sc2 builds the row list.
anywheresoftware.b4a.keywords.Common.DoEvents();
_sc2();
mostCurrent._bitmap2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png");
mostCurrent._bitmap3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png");
// _sc2 overwrites _kol, _pos and _titr as it walks the list, so the current entry is parsed after
// it. For "Song A#track3#x", _pos is 6, _titr is "Song A", _pos2 is 13 and _matn2 is "track3". An
// entry with fewer than two '#' makes substring throw.
mostCurrent._kol = String.valueOf(mostCurrent._list1.Get(mostCurrent._list._mp));
// Positions are kept as strings and turned back into numbers with Double.parseDouble before each
// use.
mostCurrent._pos = BA.NumberToString(mostCurrent._kol.indexOf("#"));
mostCurrent._titr = mostCurrent._kol.substring((int) (0),(int) (Double.parseDouble(mostCurrent._pos)));
mostCurrent._pos2 = BA.NumberToString(mostCurrent._kol.indexOf("#",(int) (Double.parseDouble(mostCurrent._pos)+1)));
mostCurrent._matn2 = mostCurrent._kol.substring((int) (Double.parseDouble(mostCurrent._pos)+1),(int) (Double.parseDouble(mostCurrent._pos2)));
mostCurrent._label2.setText(mostCurrent._titr);
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_newplay = mostCurrent._list._mp;
// Any value other than 1 becomes 0.
if (mostCurrent._list._mini!=1) { 
mostCurrent._list._mini = (int) (0);
 };
// When the flag is set and a different track has been requested, playback stops and the wake lock
// is released before _play below loads the new track; the flag is then cleared.
if (mostCurrent._list._frommain==1 && _curplay!=_newplay) { 
_mediaplayer1.Stop();
_p.ReleaseKeepAlive();
mostCurrent._list._frommain = (int) (0);
 };
// If a track is already playing it keeps playing, so re-opening the screen does not restart it.
if (!_mediaplayer1.IsPlaying()) { 
_play();
_p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
 };
// Raises timer1 events every 1000 ms, which drive _timer1_tick.
_timer1.Initialize(processBA,"timer1",(long) (1000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Notification id 1 is rebuilt here and again in pause and resume, and each Notify with the same
// id replaces the one shown. Its text joins two fixed strings with _titr, and "pl" is given as the
// target to open.
_n.Initialize();
_n.setIcon("play");
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfo(processBA,"\u0622\u0644\u0628\u0648\u0645 \u0635\u0648\u062a\u06cc \u063a\u062f\u06cc\u0631","\u062f\u0631 \u062d\u0627\u0644 \u067e\u062e\u0634 "+mostCurrent._titr,(Object)("pl"));
_n.Notify((int) (1));
return "";
}
/**
 * BACK closes the side panel if it is slid out and otherwise finishes the activity. In both cases
 * it returns true, so onKeyDown treats the key as consumed; any other key returns false and gets
 * the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_htm==1) { 
_animb();
 }else {
mostCurrent._activity.Finish();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Reposts notification 1 and cancels it straight away when _stop is 1. When the user closed the
 * screen, the list activity is started.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_n.Initialize();
_n.setIcon("play");
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfo(processBA,"\u0622\u0644\u0628\u0648\u0645 \u0635\u0648\u062a\u06cc \u063a\u062f\u06cc\u0631","\u062f\u0631 \u062d\u0627\u0644 \u067e\u062e\u0634 "+mostCurrent._titr,(Object)("pl"));
_n.Notify((int) (1));
if (_stop==1) { 
_n.Cancel((int) (1));
 };
if (_userclosed) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("list"));
 };
return "";
}
public static String  _activity_resume() throws Exception{
_n.Initialize();
_n.setIcon("play");
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfo(processBA,"\u0622\u0644\u0628\u0648\u0645 \u0635\u0648\u062a\u06cc \u063a\u062f\u06cc\u0631","\u062f\u0631 \u062d\u0627\u0644 \u067e\u062e\u0634 "+mostCurrent._titr,(Object)("pl"));
_n.Notify((int) (1));
return "";
}
/**
 * Slides panel4 and panel5 left by 60% of the screen width over 200 ms. The one _anm wrapper is
 * re-initialized and started for each panel, and _htm is set to 1 before the motion ends.
 */
public static String  _anima() throws Exception{
_htm = (int) (1);
mostCurrent._anm.InitializeTranslate(mostCurrent.activityBA,"anm",(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
mostCurrent._anm.setDuration((long) (200));
mostCurrent._anm.Start((android.view.View)(mostCurrent._panel4.getObject()));
mostCurrent._anm.InitializeTranslate(mostCurrent.activityBA,"anm",(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
mostCurrent._anm.setDuration((long) (200));
mostCurrent._anm.Start((android.view.View)(mostCurrent._panel5.getObject()));
return "";
}
public static String  _animb() throws Exception{
_htm = (int) (0);
mostCurrent._b.InitializeTranslate(mostCurrent.activityBA,"b",(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
mostCurrent._b.setDuration((long) (200));
mostCurrent._b.Start((android.view.View)(mostCurrent._panel4.getObject()));
mostCurrent._b.InitializeTranslate(mostCurrent.activityBA,"b",(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
mostCurrent._b.setDuration((long) (200));
mostCurrent._b.Start((android.view.View)(mostCurrent._panel5.getObject()));
return "";
}
/**
 * A translate animation does not move the views' real positions, so they are placed at their end
 * points once the motion finishes. On a 1000 px wide screen, panel4 ends at left -600 and panel5
 * at left 400.
 */
public static String  _anm_animationend() throws Exception{
mostCurrent._panel4.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
mostCurrent._panel5.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)));
return "";
}
/**
 * Puts panel4 back at 0 and panel5 at the full screen width, where it lies beyond the right edge.
 */
public static String  _b_animationend() throws Exception{
mostCurrent._panel4.setLeft((int) (0));
mostCurrent._panel5.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
return "";
}

/**
 * The bar runs from 0 to 100 percent. With a duration of 200000 ms, a value of 25 seeks to 50000
 * ms. Only user moves act here; the timer sets the value with _user false. Paused playback is
 * resumed, and the tick is run at once to refresh the labels.
 */
public static String  _barposition_valuechanged(int _value,boolean _user) throws Exception{
if (_user) { 
_mediaplayer1.setPosition((int) (_mediaplayer1.getDuration()*(_value/(double)100)));
if (!_mediaplayer1.IsPlaying()) { 
_mediaplayer1.Play();
mostCurrent._button1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bitmap3.getObject()));
 };
_timer1_tick();
 };
return "";
}
/**
 * Toggles play and pause, showing the pause image while playing, and holds the wake lock only
 * while playing.
 */
public static String  _button1_click() throws Exception{
if (!_mediaplayer1.IsPlaying()) { 
_mediaplayer1.Play();
mostCurrent._button1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bitmap3.getObject()));
_p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
 }else {
_mediaplayer1.Pause();
mostCurrent._button1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bitmap2.getObject()));
_p.ReleaseKeepAlive();
 };
 // restart when the track has reached its end
if (_mediaplayer1.getDuration()-_mediaplayer1.getPosition()==0) { 
_play();
_p.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
 };
_stop = (int) (0);
return "";
}
public static String  _button2_click() throws Exception{
// Steps back, and 0 wraps to 24, so the index stays from 1 to 24.
mostCurrent._list._mp = (int) (mostCurrent._list._mp-1);
if (mostCurrent._list._mp==0) { 
mostCurrent._list._mp = (int) (24);
 };
_play();
return "";
}
public static String  _button3_click() throws Exception{
// Steps forward, and 25 wraps to 1.
mostCurrent._list._mp = (int) (mostCurrent._list._mp+1);
if (mostCurrent._list._mp==25) { 
mostCurrent._list._mp = (int) (1);
 };
_play();
return "";
}
public static String  _button4_click() throws Exception{
// The folder is created before Copy, which needs the target directory to exist.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Music/Clip_ghadir");
// The asset _matn2.mp3 is copied to external storage and then shared through _mm as a file URI
// with type audio/mpeg.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_matn2+".mp3",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Music/Clip_ghadir/",_matn2+".mp3");
mostCurrent._mm.sharebinary(mostCurrent.activityBA,"file://"+anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Music/Clip_ghadir/"+_matn2+".mp3","audio/mpeg","\u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f","\u0635\u0648\u062a "+_titr);
return "";
}
public static String  _button5_click() throws Exception{
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Music/Clip_ghadir");
// Makes the same copy as _button4_click, then shows a message box with the folder path.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_matn2+".mp3",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Music/Clip_ghadir/",_matn2+".mp3");
anywheresoftware.b4a.keywords.Common.Msgbox(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Music/Clip_ghadir","\u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u062f\u0631 \u0645\u0633\u06cc\u0631 \u0632\u06cc\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f",mostCurrent.activityBA);
return "";
}
public static String  _converttotimeformat(int _d) throws Exception{
int _inseconds = 0;
int _minutes = 0;
int _seconds = 0;
String _stime = "";
// The time is rounded to whole seconds. For example, 125600 ms becomes 126 s, which is 2 minutes
// and 6 seconds, shown as "2:06" because seconds are padded to two digits and neither part has
// decimals.
_inseconds = (int) (anywheresoftware.b4a.keywords.Common.Round(_d/(double)1000));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor(_inseconds/(double)60));
_seconds = (int) (_inseconds%60);
_stime = "";
_stime = anywheresoftware.b4a.keywords.Common.NumberFormat(_minutes,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconds,(int) (2),(int) (0));
if (true) return _stime;
return "";
}
public static void initializeProcessGlobals() {
	try {
		// The main class's initializeProcessGlobals is called by reflection, and any failure is
		// rethrown unchecked.
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
/**
 * Runs on each creation through the globals event. It creates fresh view wrappers and also resets
 * the static strings and counters, such as _titr and _htm.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
_titr = "";
_time = "";
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._barposition = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._barvolume = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnmnt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mm = new com.madelephantstudios.MESShareLibrary.MESShareLibrary();
mostCurrent._togglebutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_matn = "";
_kol = "";
_pos1 = "";
_pos2 = "";
_pos = "";
_pos3 = "";
_matn2 = "";
_matn3 = "";
_kol2 = "";
_aa = 0;
_htm = 0;
_startx = 0;
_panelheight = 0;
mostCurrent._anm = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._b = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Toggles the side panels according to _htm.
 */
public static String  _imageview3_click() throws Exception{
if (_htm==0) { 
_anima();
 }else {
_animb();
 };
return "";
}
public static String  _imageview4_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("shamim"));
return "";
}
public static String  _imageview5_click() throws Exception{
_animb();
return "";
}
/**
 * A touch-down records x. A touch-up that has moved more than 6 dip counts as a swipe: right
 * slides the panels back when they are out, and left slides them out when they are at rest. At
 * density 2 the limit is 12 px, so a touch from 300 to 280 (20 px left with _htm 0) runs _anima.
 */
public static String  _panel4_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_UP)) {
case 0: {
_startx = (int) (_x);
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))) { 
if (_x>_startx && _htm==1) { 
_animb();
 };
if (_x<_startx && _htm==0) { 
_anima();
 };
 };
 break; }
}
;
// Returns true, so the panel consumes the touch.
if (true) return String.valueOf(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Uses the same swipe test as panel4, but only a rightward swipe acts, and it runs _animb whatever
 * _htm holds.
 */
public static String  _panel5_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_UP)) {
case 0: {
_startx = (int) (_x);
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))) { 
if (_x>_startx) { 
_animb();
 };
if (_x<_startx) { 
 };
 };
 break; }
}
;
if (true) return String.valueOf(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _play() throws Exception{
 // each list entry holds the title and the audio file name, separated by '#'
mostCurrent._kol = String.valueOf(mostCurrent._list1.Get(mostCurrent._list._mp));
mostCurrent._pos = BA.NumberToString(mostCurrent._kol.indexOf("#"));
mostCurrent._titr = mostCurrent._kol.substring((int) (0),(int) (Double.parseDouble(mostCurrent._pos)));
mostCurrent._pos2 = BA.NumberToString(mostCurrent._kol.indexOf("#",(int) (Double.parseDouble(mostCurrent._pos)+1)));
mostCurrent._matn2 = mostCurrent._kol.substring((int) (Double.parseDouble(mostCurrent._pos)+1),(int) (Double.parseDouble(mostCurrent._pos2)));
// _curplay records which index was loaded, and activity_create compares it with the requested one.
_curplay = mostCurrent._list._mp;
_mediaplayer1.Stop();
// The bitmap, the loaded file and playback are set only once the player reports that it is not
// playing.
if (_mediaplayer1.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString((mostCurrent._list._mp%5)+1)+"razavi.png");
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
// Loads the asset named by _matn2 with ".mp3" added.
_mediaplayer1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_matn2+".mp3");
_mediaplayer1.Play();
 };
mostCurrent._label2.setText(mostCurrent._titr);
mostCurrent._label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
mostCurrent._button1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bitmap3.getObject()));
_stop = (int) (0);
// Shows the position out of 24, for example "7/24".
mostCurrent._label6.setText(BA.NumberToString(mostCurrent._list._mp)+"/24");
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Each row panel carries its list index as a tag, set in _sc2, so tapping a row closes the side
 * panel and plays that entry.
 */
public static String  _pnltest2_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animb();
mostCurrent._list._mp = (int) (BA.ObjectToNumber(_p2.getTag()));
_play();
return "";
}
/**
 * Creates the objects that live for the whole process: the player, timer, notifications and
 * wake-state helper; _state starts as true.
 */
public static String  _process_globals() throws Exception{
_mediaplayer1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_notification1 = new anywheresoftware.b4a.objects.NotificationWrapper();
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_curplay = 0;
_newplay = 0;
_stop = 0;
_p = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_state = true;
_url = "";
return "";
}
public static String  _sc2() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltest = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltest = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltest2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgtest = null;
int _i = 0;
// The inner height of 500 is temporary; the real height is set at the end of this method.
mostCurrent._scvmain2.Initialize(mostCurrent.activityBA,(int) (500));
// The scroll view is placed in panel5 at a top of 39% of the screen width and fills the rest of
// the screen height below that.
mostCurrent._panel5.AddView((android.view.View)(mostCurrent._scvmain2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39),mostCurrent.activityBA)));
_panelheight = (int) (0);
_aa = mostCurrent._list1.getSize();
 // one row per list entry, starting from index 1
{
final int step2 = 1;
// Index 0 (the header) and the last entry (the one that opens shamim) are skipped, so a list of
// 26 entries gives 24 rows, for indices 1 to 24.
final int limit2 = (int) (_aa-2);
for (_i = (int) (1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
mostCurrent._kol = String.valueOf(mostCurrent._list1.Get(_i));
mostCurrent._pos = BA.NumberToString(mostCurrent._kol.indexOf("#"));
mostCurrent._titr = mostCurrent._kol.substring((int) (0),(int) (Double.parseDouble(mostCurrent._pos)));
_pnltest = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltest = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltest2 = new anywheresoftware.b4a.objects.LabelWrapper();
_imgtest = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Every row panel raises events under pnlTest2, which routes taps to _pnltest2_click.
_pnltest.Initialize(mostCurrent.activityBA,"pnlTest2");
// Each row is 60 dip high and placed at the running height, so rows stack with no gaps.
mostCurrent._scvmain2.getPanel().AddView((android.view.View)(_pnltest.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pnltest.setTag((Object)(_i));
_lbltest.Initialize(mostCurrent.activityBA,"lblTest");
_pnltest.AddView((android.view.View)(_lbltest.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (59),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lbltest.setTag((Object)(_i));
_lbltest.setTextSize((float) (18));
_lbltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbltest.setText(mostCurrent._titr);
_lbltest.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltest.setLeft(_lbltest.getLeft());
_lbltest.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
_lbltest2.Initialize(mostCurrent.activityBA,"lblTest2");
// A 1 dip line at y 59 acts as a divider along the bottom of each 60 dip row.
_pnltest.AddView((android.view.View)(_lbltest2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (59)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// White with alpha 100 out of 255, so the divider is partly see-through.
_lbltest2.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
_panelheight = (int) (_panelheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }
};
// At density 2, 24 rows give 24 × 120 = 2880 px of scrollable height.
mostCurrent._scvmain2.getPanel().setHeight(_panelheight);
return "";
}
public static String  _timer1_tick() throws Exception{
if (_mediaplayer1.IsPlaying()) { 
// The bar shows a percentage: a position of 30000 ms in a 120000 ms track gives 25. This runs only
// while playing, so a zero duration is not used in the division.
mostCurrent._barposition.setValue((int) (100*(_mediaplayer1.getPosition()/(double)_mediaplayer1.getDuration())));
mostCurrent._label3.setText(_converttotimeformat(_mediaplayer1.getPosition()));
mostCurrent._label4.setText(_converttotimeformat(_mediaplayer1.getDuration()));
 };
 // move on to the next track in its last second: the timer ticks once a second, so one tick lands there
if ((_mediaplayer1.getDuration()-_mediaplayer1.getPosition())<=1000 && (_mediaplayer1.getDuration()-_mediaplayer1.getPosition())>0) { 
// Moves to the next index, wrapping 25 to 1, before loading it with _play.
mostCurrent._list._mp = (int) (mostCurrent._list._mp+1);
if (mostCurrent._list._mp==25) { 
mostCurrent._list._mp = (int) (1);
 };
_play();
 };
return "";
}
public static String  _togglebutton1_checkedchange(boolean _checked) throws Exception{
// Stores the toggle's checked state in the static _state.
_state = _checked;
return "";
}
}
