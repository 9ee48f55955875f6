/*
 * Navigator variant that always counts and loads with the current command's who value. Its loads
 * ignore the requested range and always fetch entries 0 to 20.
 */
package com.galravan.android.subsystem.contact.set;

class ContactExtNavigator extends ContactGenericNavigator {

    @Override
    protected void updateTotal() {
        String conditions = null;
        // With no filter, the count is requested with null conditions.
        if (filter != null) {
            conditions = filter.buildConditions();
        }
        updateTotal(conditions, getCommand().getWho());
    }

    @Override
    protected void load(String filter, int firstResult, int maxResult, int who) {
        super.load(filter, 0, 20, getCommand().getWho());
    }


}
