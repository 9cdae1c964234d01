/*
 * A distinct view type with no behaviour of its own; AdMobNativeFullScreen does all the work.
 */
package com.sm.smfmaincode.monetisationframework.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The view of NativeOnResumeManager, with id R.id.native_on_resume in the host activity's layout. */
public class AdMobNativeOnResume extends AdMobNativeFullScreen {
    public AdMobNativeOnResume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
