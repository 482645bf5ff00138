// Stand-in for Cloth Config's category: its entries in order.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigEntryBuilder.FieldBuilder;

public class ConfigCategory {

    final List<FieldBuilder<?>> entries = new ArrayList<>();

    public ConfigCategory addEntry(FieldBuilder<?> entry) { entries.add(entry); return this; }
}
