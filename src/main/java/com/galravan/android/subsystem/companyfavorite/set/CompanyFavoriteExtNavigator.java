package com.galravan.android.subsystem.companyfavorite.set;

/**
 * Navigator variant that sends the no-argument count and page loads through the conditions-string
 * overloads. Those overloads then pass an empty string to the parent in place of the built
 * conditions, together with the command's who.
 */
class CompanyFavoriteExtNavigator extends CompanyFavoriteGenericNavigator {

    // The given conditions are dropped; the command's who is always used.
    @Override
    protected void updateTotal(String conditions, int who) {
        super.updateTotal("", getCommand().getWho());
    }

    @Override
    protected void load(String conditions, int firstResult, int maxResult, int who) {
        super.load("", firstResult, maxResult, getCommand().getWho());
    }
    
    @Override
    protected void updateTotal() {
        // This replaces the parent's filter-based count, so the filter is not used on this path.
        // The conditions built here are discarded by the overload above.
        updateTotal(buildQueryConditions(), getCommand().getWho());
    }
    
    @Override
    protected void load(int start, int perPageCount) {
        // For example, load(0, 10) becomes load("", 0, 10, who) in the parent, whatever
        // buildQueryConditions returned.
        load(buildQueryConditions(), start, perPageCount, getCommand().getWho());
    }

}
