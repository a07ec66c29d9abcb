/*
 * Inflates the subclass layout, binds ButterKnife fields to it and creates a Display for the host
 * activity, all before initView runs, so subclasses can use mainView, bound views and display
 * there. A progress dialog is created the first time it is shown and reused after that.
 */
package com.quaviren.dldp.fragment.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.quaviren.dldp.controller.Display;

/**
 * Base of the tab and list fragments: inflates getMianLayout(), binds the views, then runs
 * initView. Each fragment calls its own initAction/initData from initView.
 */
public abstract class BaseFragment2 extends Fragment {

    protected View mainView;
    protected Display display;

    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false the fragment manager attaches the returned view itself, and the
        // container only supplies layout params.
        mainView = inflater.inflate(getMianLayout(), container, false);
        ButterKnife.bind(this, mainView);
        // Created before initView so subclasses can use display inside it.
        display = new Display(getActivity());
        initView();
        return mainView;
    }

    public abstract int getMianLayout();

    public abstract void initView();

    /**
     * Builds the dialog on the first call only; later calls show the same instance again.
     */
    protected void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
