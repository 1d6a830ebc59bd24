/*
 * Declares no constants, so there are no attribute ids here.
 */
package com.cytetec.android.human2cat;

public final class R$attr {
}
