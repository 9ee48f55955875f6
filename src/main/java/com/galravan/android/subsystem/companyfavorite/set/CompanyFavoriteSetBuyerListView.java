/*
 * Buyer favorite list screen. It merges each set of entities from the navigator into an
 * insertion-ordered set and shows them through a buyer adapter. A click on a row opens that row's
 * company. onLoad asks for the next page, onReflash clears the set and starts again from the first
 * page, and back finishes the activity.
 */
package com.galravan.android.subsystem.companyfavorite.set;

import android.view.View;
import android.widget.AdapterView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companyfavorite.set.adapter.CompanyFavoriteBuyerAdapter;
import com.galravan.ycjd.share.tools.ListViewHeightToolsConvert;
import com.galravan.ycjd.share.view.EntityListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import web.application.entity.Company;
import web.application.entity.CompanyFavorite;

public class CompanyFavoriteSetBuyerListView extends EntityListView<CompanyFavorite> {

    @Override
    protected void initView() {
        super.initView(R.layout.companyfavorite_buyer_listview, R.id.companyFavoriteBuyerListViewLoadListView, 0, null);
    }

    @Override
    protected void initWidget() {

    }

    /**
     * Counts redraws only up to one, so the result listener is notified on the first redraw alone.
     */
    private int count;
    /**
     * Snapshot handed to the list on each redraw, and the list that row clicks read from.
     */
    List<CompanyFavorite> lists;
    /**
     * A LinkedHashSet keeps first-seen order and holds a favorite that arrives twice (by equals)
     * only once, so overlapping pages show each row once.
     */
    protected Collection<CompanyFavorite> entity_list = new LinkedHashSet<CompanyFavorite>();
	CompanyFavoriteBuyerAdapter adapter;

    CompanyFavoriteBuyerExtSetController controller;
    ActivityContext acontext;
    public CompanyFavoriteSetBuyerListView(CompanyFavoriteBuyerExtSetController controller) {
        super(controller.getContext());
        this.controller = controller;
        acontext=controller.getContext();
		getListview().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView< ? > parent, View view, int position,
					long id) {
				// position is shifted by one for the list header
				Company t = lists.get(position - 1).getCompany();
				// Opens the company of the clicked favorite with who 0 and action 101.
				Command command = new Command(0, "CompanyPlace", 101);
				command.setEntityExtra(t);
				command.setEntityIdExtra(t.getId());

				controller.execute(command);

			}
		});
        who=controller.getCommand().getWho();
    }

    int who;

    @Override
    public void redraw() {
        // The page total is read from the navigator again on every redraw.
        setPageTotal(controller.getNavigator().getTotal());
        // Rows a holder deleted from the shown list leave the set too, so they do not come back.
        if (lists != null) {
            entity_list.retainAll(lists);
        }
        // Example: the set holds {A,B}, the shown list was reduced to [A], and the navigator now
        // returns [C]; retainAll leaves {A}, so the new list is [A,C].
        entity_list.addAll(controller.getNavigator().getEntities());
        lists = new ArrayList<CompanyFavorite>();
		lists.addAll(entity_list);
        // The adapter is made once, with the first list; later lists reach the view through
        // setEntitylist.
        if (adapter == null) {
            adapter = new CompanyFavoriteBuyerAdapter(context, lists);
			adapter.setInterface(this);
			adapter.setListview(getListview());
			setAdapter(adapter);
			ListViewHeightToolsConvert.setListViewHeightFromOtherHeight(acontext,getListview(),90);
        }
        setEntitylist(lists);
        super.redraw();
        // Notify the result listener only on the first redraw
        if (count == 0) {
			count++;
			controller.notifyResultCallback(null);

		}
    }


	@Override
	public void onLoad(){
		controller.getNavigator().next();
	}

	@Override
	public void onReflash(){
		// Marks the navigator as updated and empties the set before going to the first page, so
		// the next redraw shows only the freshly loaded rows.
		controller.getNavigator().setUpdated(true);
		entity_list.clear();
		controller.getNavigator().first();

	}

	/**
	 * Left empty: position reports, operate-all, detail and per-row operation do nothing on this
	 * screen.
	 */
	@Override
	public void getPosition(int t){

	}

	@Override
	public void onOperationAll(){

	}

	@Override
	public void onBack ( ){
		// Back closes the hosting activity rather than going back a page.
		controller.getContext().finish();
	}

	@Override
	public void onDetail (CompanyFavorite t){

	}

	@Override
	public void onOperation (CompanyFavorite t,int position){

	}
}
