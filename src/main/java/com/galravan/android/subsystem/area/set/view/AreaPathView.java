/*
 * Supplies the two pieces the tree path superclass asks for. The container is a horizontal row,
 * and each node becomes a text label.
 */
package com.galravan.android.subsystem.area.set.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.tree.AbstractTreePathView;
import com.galravan.common.client.core.Node;

import web.application.entity.Area;

public class AreaPathView extends AbstractTreePathView<Area> {

    public AreaPathView(ActivityContext context) {
        super(context);
    }

    @Override
    protected ViewGroup createPathContainer() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    @Override
    protected View newNodeView(Node<Area> node) {
        TextView text = new TextView(context);
        // Each label starts with the separator, so a node whose toString gives Asia is shown as "
        // >> Asia".
        text.setText(" >> " + node);
        return text;
    }

}
