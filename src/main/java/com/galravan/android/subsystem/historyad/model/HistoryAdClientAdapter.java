/*
 * Concrete adapter that adds nothing; all of its behaviour is inherited.
 */
package com.galravan.android.subsystem.historyad.model;

class HistoryAdClientAdapter extends AbstractHistoryAdClientAdapter {
}
