/*
 * Row entity whose item type selects the empty-search-result module, code 8.
 */
package com.dratetia.mall.bean.common;

public class EmptySearchResultBean extends CommonModuleBean {

    @Override
    public int getItemType() {
        return MODULE_EMPTY_SEARCH_RESULT;
    }
}
