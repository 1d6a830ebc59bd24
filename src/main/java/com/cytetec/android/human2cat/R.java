package com.cytetec.android.human2cat;

public final class R {
}
