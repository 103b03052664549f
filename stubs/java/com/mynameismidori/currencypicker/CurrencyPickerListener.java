// Stand-in for CurrencyPicker's CurrencyPickerListener (com.mynameismidori.currencypicker).
package com.mynameismidori.currencypicker;

public interface CurrencyPickerListener {
    void onSelectCurrency(String name, String code, String symbol, int flagDrawableResID);
}
