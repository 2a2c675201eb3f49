/*
 * Binding for the super tip match layout, exposing its one RecyclerView. The three-argument
 * inflate takes the default DataBindingComponent from DataBindingUtil and delegates to the
 * four-argument form. That form inflates R.layout.fragment_super_tip_matches through
 * ViewDataBinding.inflateInternal, and the concrete binding returned is the class the data binding
 * mapper chooses for that layout.
 */
package com.selvetia.totogaming.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

/**
 * Super tip match list.
 */
public abstract class SuperTipBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected SuperTipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static SuperTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuperTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SuperTipBinding>inflateInternal(inflater, R.layout.fragment_super_tip_matches, root, attachToRoot, component);
    }
}
