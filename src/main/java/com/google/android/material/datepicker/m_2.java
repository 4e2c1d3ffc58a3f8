package com.google.android.material.datepicker;

import android.view.View;

import app.charts.UsageListAdapter;

/**
 * Click listener of an app row, of kind 5 (the only kind the code uses): hands the row's item,
 * its view's tag, to the list's click handler.
 */
public final class m_2 implements View.OnClickListener {
    private final UsageListAdapter adapter;

    public m_2(int kind, UsageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.clickHandler.onItemClick(view.getTag());
    }
}
