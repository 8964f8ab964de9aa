package selbevex.ghadir;

import anywheresoftware.b4a.BA;

/**
 * B4A class module: a row of panels of one size inside a parent, one shown at a time, that slide to
 * the panel asked for. A tap on a panel raises "<EventName>_click" in the module that created it,
 * with a _touchdata whose Tag is the panel's index.
 */
public class slidingpanels {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _panels = null;
public anywheresoftware.b4a.objects.PanelWrapper _parent = null;
public Object _module = null;
public String _eventname = "";
public int _duration = 0;
public boolean _vertical = false;
public int _current = 0;
public int _top = 0;
public int _tapdistance = 0;
public boolean _raiseclick = false;
public float _downx = 0f;
public float _downy = 0f;
public static class _touchdata{
public boolean IsInitialized;
public Object Tag;
public void Initialize() {
IsInitialized = true;
Tag = new Object();
}
}
/**
 * Module is the module whose sub "<EventName>_click" gets the taps. Duration is only kept: each
 * _jumptopanel call gives its own. Vertical lays the panels out and slides them up and down.
 */
public String  _initialize(BA _ba,String _eventname,int _duration,anywheresoftware.b4a.objects.PanelWrapper _parent,Object _module,boolean _vertical) throws Exception{
ba = new BA(_ba, this);
this._eventname = _eventname;
this._duration = _duration;
this._parent = _parent;
this._module = _module;
this._vertical = _vertical;
return "";
}
/**
 * Makes Count panels of Width x Height at Top in the parent. A touch that ends within TapDistance of
 * where it began is a tap, and raises the click event when RaiseClick is set.
 */
public String  _modelittlepanels(int _count,int _width,int _height,int _tapdistance,int _top,boolean _raiseclick) throws Exception{
int _i = 0;
this._tapdistance = _tapdistance;
this._top = _top;
this._raiseclick = _raiseclick;
_panels = new anywheresoftware.b4a.objects.PanelWrapper[_count];
for (_i = 0; _i < _count; _i++) {
_panels[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
_panels[_i].Initialize(ba,"panel");
_panels[_i].setTag((Object)(_i));
_parent.AddView((android.view.View)(_panels[_i].getObject()),(int) (0),_top,_width,_height);
}
return "";
}
/** Shows panel Index at once. */
public String  _start(int _index) throws Exception{
int _i = 0;
_current = _index;
for (_i = 0; _i < _panels.length; _i++) {
_place(_i);
}
return "";
}
/** Slides from the panel shown to panel Index in Duration ms, after Delay ms. */
public String  _jumptopanel(int _index,int _duration,int _delay) throws Exception{
int _i = 0;
int _oldleft = 0;
int _oldtop = 0;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
_current = _index;
for (_i = 0; _i < _panels.length; _i++) {
_oldleft = _panels[_i].getLeft();
_oldtop = _panels[_i].getTop();
_place(_i);
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeTranslate(ba,"anim",(float) (_oldleft-_panels[_i].getLeft()),(float) (_oldtop-_panels[_i].getTop()),(float) (0),(float) (0));
_anim.setDuration((long) (_duration));
_anim.getObject().setStartOffset(_delay);
_anim.Start((android.view.View)(_panels[_i].getObject()));
}
return "";
}
/** Puts panel Index where it stands while panel _current is shown: the others lie beside it. */
public String  _place(int _index) throws Exception{
int _offset = 0;
_offset = _index-_current;
if (_vertical) {
_panels[_index].setLeft((int) (0));
_panels[_index].setTop((int) (_top+_offset*_panels[_index].getHeight()));
}else {
_panels[_index].setLeft((int) (_offset*_panels[_index].getWidth()));
_panels[_index].setTop(_top);
};
return "";
}
public boolean  _panel_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
float _moved = 0f;
_touchdata _td = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (_action==anywheresoftware.b4a.objects.ActivityWrapper.ACTION_DOWN) {
_downx = _x;
_downy = _y;
}else if(_action==anywheresoftware.b4a.objects.ActivityWrapper.ACTION_UP) {
_moved = _vertical ? _y-_downy : _x-_downx;
if (anywheresoftware.b4a.keywords.Common.Abs(_moved)<_tapdistance && _raiseclick) {
_td = new _touchdata();
_td.Initialize();
_td.Tag = _p.getTag();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_module,_eventname+"_click",(Object)(_td));
};
};
return anywheresoftware.b4a.keywords.Common.True;
}
}
