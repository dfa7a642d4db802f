/*
 * Plain data holder that a bottom menu reads to build its rows. Style defaults to COMMON, so an
 * item with no setStyle call still gets a text colour.
 */
package com.telteria.searchhouse.custom;

/**
 * One row of a {@link BottomMenuFragment}: its text, text style and click listener.
 */
public class MenuItem {

    public enum MenuItemStyle {
        /**
         * COMMON is the only style; its colour is given as 0xAARRGGBB with an opaque alpha byte.
         */
        COMMON(0xFF333333);

        /**
         * Package-private, so only code in this package reads the colour.
         */
        final int textColor;

        MenuItemStyle(int textColor) {
            this.textColor = textColor;
        }
    }

    private String text;
    private MenuItemStyle style = MenuItemStyle.COMMON;
    /**
     * Null until set; the listener holds the fragment and item it acts on.
     */
    private MenuItemOnClickListener menuItemOnClickListener;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MenuItemStyle getStyle() {
        return style;
    }

    public void setStyle(MenuItemStyle style) {
        this.style = style;
    }

    public MenuItemOnClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    public void setMenuItemOnClickListener(MenuItemOnClickListener menuItemOnClickListener) {
        this.menuItemOnClickListener = menuItemOnClickListener;
    }
}
