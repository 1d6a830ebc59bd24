/*
 * Holds an ad view inside a RelativeLayout and keeps the context it was built with; the adView
 * field is not set in this class.
 */
package com.cytetec.android.human2cat;

import android.content.Context;
import android.widget.RelativeLayout;

import com.casee.adsdk.CaseeAdView;

final class AdContainerLayout extends RelativeLayout {

    Context context;
    CaseeAdView adView;

    AdContainerLayout(Context context) {

        super(context, null, 0);

        this.context = context;

    }

}
