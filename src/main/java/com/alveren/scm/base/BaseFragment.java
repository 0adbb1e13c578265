/*
 * Binds ButterKnife views to the fragment's root view when the base fragment sets it up, and
 * releases that binding when the base fragment tears it down.
 */
package com.alveren.scm.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cloud.common.mvp.BasePresenter;

/**
 * Binds ButterKnife to the base fragment, as RVFragment does for lists.
 */
public abstract class BaseFragment<P extends BasePresenter> extends com.cloud.common.ui.BaseFragment<P> {

    private Unbinder unBinder;

    @Override
    protected void initButterKnife(View view) {
        this.unBinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void destroyButterKnife() {
        // The null check and reset make a repeated destroy, or one without a prior bind, do
        // nothing.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
    }
}
