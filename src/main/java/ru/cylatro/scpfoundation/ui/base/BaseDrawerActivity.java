/*
 * Adds a toolbar and a navigation drawer to BaseActivity. Once the base onCreate has bound the
 * three view fields, it installs the toolbar as the action bar, links the drawer toggle to the
 * drawer, and routes drawer item taps to onNavigationItemClicked.
 */
package ru.cylatro.scpfoundation.ui.base;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;

import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.mvp.base.DrawerMvp;

public abstract class BaseDrawerActivity<V extends DrawerMvp.View, P extends DrawerMvp.Presenter<V>> extends BaseActivity<V, P> {

    protected Toolbar mToolbar;
    protected DrawerLayout mDrawerLayout;
    protected NavigationView mNavigationView;

    /**
     * Returns true when the id was handled; NavigationView uses that value to decide whether to
     * mark the item selected.
     */
    protected abstract boolean onNavigationItemClicked(int id);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(mToolbar);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(item -> {
            // The drawer closes before the subclass handles the item, whether or not it handles
            // it.
            mDrawerLayout.closeDrawer(GravityCompat.START);
            return onNavigationItemClicked(item.getItemId());
        });
    }
}
