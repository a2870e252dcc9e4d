/*
 * Stand-in for Tangram's StaggeredCard ("container-waterfall"): a card of two columns.
 */
package com.tmall.wireless.tangram.structure.card;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

public class StaggeredCard extends Card {

    @Override
    public int getColumn() {
        return 2;
    }
}
