/*
 * Wraps the ordered candidate ad items for one slot; the aggregation methods try them head first
 * and remove used items from this same list.
 */
package com.milaVo;

import java.util.List;

/**
 * 广告位结果集
 */
public class AdsResultSlot {

    private List<AdsResultSlotItem> slotItems;

    public AdsResultSlot(List<AdsResultSlotItem> slotItems) {
        this.slotItems = slotItems;
    }

    public List<AdsResultSlotItem> getSlotItems() {
        return slotItems;
    }

    public void setSlotItems(List<AdsResultSlotItem> slotItems) {
        this.slotItems = slotItems;
    }
}
