/*
 * onCreateView runs the inflate function given to the constructor, keeps the binding for
 * getBinding and returns its root. Subscriptions passed to addDisposable are gathered until
 * onDestroyView disposes them. showLoading and hideLoading do nothing unless the host activity is
 * a BaseActivity.
 */
package com.privalix.android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;

/**
 * The fragments' base: its view is the binding made by the inflate function; loading goes to the
 * host BaseActivity; the requests it starts are disposed of with its view.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    private final Function1<LayoutInflater, VB> inflate;
    private VB binding;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseFragment(@NonNull Function1<LayoutInflater, VB> inflate) {
        this.inflate = inflate;
    }

    @NonNull
    public VB getBinding() {
        // This holds null until onCreateView has run. It is replaced on each view creation and
        // never cleared.
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflate.invoke(inflater);
        return binding.getRoot();
    }

    public void showLoading() {
        // With any other host, or with no activity attached, the call does nothing.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showLoading();
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).hideLoading();
    }

    public void addDisposable(@NonNull Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, so the same composite accepts subscriptions again if the view
        // is recreated. Requests still running are disposed, so their callbacks never reach the
        // old binding.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
