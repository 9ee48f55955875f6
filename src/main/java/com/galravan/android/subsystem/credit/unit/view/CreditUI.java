/*
 * Shows one Credit. The constructor inflates the credit_unit_item layout, binds the widgets for
 * id, icon, name, alias, score and description to fields, and passes the view to init. refresh
 * then copies the current entity's values into those widgets, and loads the icon through
 * ImageLoader only when one is set.
 */
package com.galravan.android.subsystem.credit.unit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.image.ImageLoader;
import com.galravan.android.subsystem.credit.unit.CreditExtController;

import web.application.entity.Credit;

public class CreditUI<C extends CreditExtController> extends
        AbstractCreditView<C> {
	
	TextView credit_unit_item_id_value;
	 
	ImageView credit_unit_item_icon_value;
    
	TextView credit_unit_item_name_value;
	 
	TextView credit_unit_item_alias_value;

	TextView credit_unit_item_score_value;

	TextView credit_unit_item_descreption_value;

    public CreditUI(ActivityContext context) {

        super(context);
        // The widget fields are filled here in the constructor, so they are in place before
        // refresh reads them.
        init(createContentView());

    }

    protected View createContentView() {

        View view = LayoutInflater.from(context).inflate(
                R.layout.credit_unit_item, null);

		
		credit_unit_item_id_value = (TextView) view.findViewById(R.id.credit_unit_item_id_value);
		 
		// This field is bound to credit_unit_icon_image, not to an item_..._value id like the
		// other fields.
		credit_unit_item_icon_value = (ImageView) view.findViewById(R.id.credit_unit_icon_image);
		    
		credit_unit_item_name_value = (TextView) view.findViewById(R.id.credit_unit_item_name_value);
			
		credit_unit_item_alias_value = (TextView) view.findViewById(R.id.credit_unit_item_alias_value);

		credit_unit_item_score_value = (TextView) view.findViewById(R.id.credit_unit_item_score_value);

		credit_unit_item_descreption_value = (TextView) view.findViewById(R.id.credit_unit_item_descreption_value);
		        
        return view;
    }

    @Override
    protected void refresh() {


        // Precondition: the entity has a non-null id.
        credit_unit_item_id_value.setText(getEntity().getId().toString());
		
		// With no icon, the image view keeps whatever it showed before. A set icon is trimmed
		// first, so surrounding spaces never reach the loader.
		if (getEntity().getIcon() != null) {
		        
            ImageLoader.load(credit_unit_item_icon_value, getEntity().getIcon().trim(), context);
        
		}
		
		credit_unit_item_name_value.setText(getEntity().getName());
		
		credit_unit_item_alias_value.setText(getEntity().getAlias());
		
		// Appending an empty string turns the score into text; a score of 85 is shown as "85".
		credit_unit_item_score_value.setText(getEntity().getScore() + "");
		
		credit_unit_item_descreption_value.setText(getEntity().getDescription());
    }

}
