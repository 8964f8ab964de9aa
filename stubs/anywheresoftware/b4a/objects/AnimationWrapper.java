/*
 * Stand-in for B4A's AnimationWrapper (anywheresoftware.b4a.objects): a view animation that raises
 * "<event name>_animationend" when it ends.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public void InitializeTranslate(final BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		final String end = eventName.toLowerCase(BA.cul) + "_animationend";
		TranslateAnimation animation = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation a) {
			}

			@Override
			public void onAnimationRepeat(Animation a) {
			}

			@Override
			public void onAnimationEnd(Animation a) {
				ba.raiseEvent(AnimationWrapper.this, end);
			}
		});
		setObject(animation);
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
