/*
 * Only a separate view type for the layout; all behaviour comes from AdMobNativeFullScreen.
 */
package com.sm.smfmaincode.monetisationframework.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The view of NativeOnResume2Manager, with id R.id.native_on_resume2 in the host activity's layout. */
public class AdMobNativeOnResume2 extends AdMobNativeFullScreen {
    public AdMobNativeOnResume2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
