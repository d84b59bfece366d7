/*
 * Holds three compile-time int constants, inlined into every class that reads them.
 */
package com.igexin.sdk;

public final class R$layout {

    public static final int getui_notification = 2130968800;
    public static final int increment_popup_dialog = 2130968821;
    public static final int notification_inc = 2130968949;
}
