package com.galravan.android.subsystem.companyfavorite.set;

import android.view.View;

import com.galravan.android.core.system.Command;

import web.application.entity.Addressee;
import web.application.entity.ProductRecorder;
import web.application.entity.User;
import web.application.entity.WebMessage;

/**
 * Seller-side favorite list controller: it creates the seller view, redraws it, and forwards
 * results. It can open the reply screen for a user by making that user the sender of a new message
 * inside an addressee.
 */
public class CompanyFavoriteSellerExtSetController extends AbstractCompanyFavoriteSetController {
    
	CompanyFavoriteSetSellerListView view;
	
    @Override
    protected View createView() {
        view = new CompanyFavoriteSetSellerListView(this);
        return view;
    }

    @Override
    protected void refreshView() {
        // Depends on createView having set the view first.
        view.redraw();
    }
    
    public void notifyResultCallback(ProductRecorder productRecorder){
        notifyResultListener(productRecorder);
    }

	public void goToReplyUI(User user){

		Addressee addressee = new Addressee();
		WebMessage webMessage = new WebMessage();
		webMessage.setSender(user);
		addressee.setWebMessage(webMessage);
		// The new command is built from the current intent; who is then copied and where and what
		// are set to the addressee place and action 1102 before it goes to the context.
		Command command = new Command(getCommand().getIntent());
		command.setEntityExtra(addressee);
		command.setWho(getCommand().getWho());
		command.setWhere("AddresseePlace");
		command.setWhat(1102);
		context.execute(command);

	}


}
