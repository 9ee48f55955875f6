package com.galravan.android.subsystem.combination.model;

/**
 * Адаптер для CombinationService.
 */
class CombinationClientAdapter extends AbstractCombinationClientAdapter {

}
