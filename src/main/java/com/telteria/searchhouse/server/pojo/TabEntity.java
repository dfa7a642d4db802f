/*
 * Wraps a tab title and two icon resource ids so a CommonTabLayout can read each tab through the
 * CustomTabEntity getters.
 */
package com.telteria.searchhouse.server.pojo;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 顶部tab的一项：标题和选中/未选中图标（资源id，0表示不显示图标）
 * 例：new TabEntity("服务消息", 0, 0)
 */
public class TabEntity implements CustomTabEntity {
    /**
     * Public mutable fields; the getters return them as they stand, so a later change here alters
     * what the tab layout reads next.
     */
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
