/*
 * Builds list rows for evaluations and keeps one EvaluationViewHolder per row view in the view's
 * tag. getView inflates a row only when no recycled view is given, then sets the forPublic flag,
 * the entity and the listener on the holder at every call, so a recycled row is fully rebound to
 * its new entity.
 */
package com.galravan.android.subsystem.evaluation.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galravan.R;
import com.galravan.ycjd.share.view.adapter.EntityAdapter;

import java.util.List;

import web.application.entity.Evaluation;

/**
 * 描述：评论适配器
 */
public class EvaluationAdapter extends EntityAdapter<Evaluation> {

    /**
     * Copied to each holder in getView; false lets rows without a reply show a reply input.
     */
    private boolean forPublic;

    public EvaluationAdapter(Context context, List<Evaluation> entity_list) {
        super(context, entity_list);
    }

    public void setForPublic(boolean forPublic) {
        this.forPublic = forPublic;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Evaluation entity = getEntity_list().get(position);
        EvaluationViewHolder holder = null;
        if (convertView == null) {
            holder = new EvaluationViewHolder();
            convertView = getInflater().inflate(R.layout.evaluation_set_single, null);
            holder.initWidget(convertView);
            convertView.setTag(holder);
        } else {
            holder = (EvaluationViewHolder) convertView.getTag();
        }
        holder.setForPublic(forPublic);
        holder.setValue(convertView, entity);
        holder.setInterface(listener);
        return convertView;
    }

    /**
     * 描述：刷新数据
     */
    public void reflesh() {
        // Only redraws the rows from the same entity list; any change to the data must already be
        // on the entities.
        notifyDataSetChanged();
    }

}
