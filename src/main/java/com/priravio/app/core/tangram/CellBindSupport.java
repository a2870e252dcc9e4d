/*
 * Forwards Tangram cell clicks to the CardEventListener given at construction: the base
 * SimpleClickSupport handling runs first, then the view, cell and position are passed on when a
 * listener is set.
 */
package com.priravio.app.core.tangram;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.SimpleClickSupport;
import com.priravio.app.core.callback.CardEventListener;

public class CellBindSupport extends SimpleClickSupport {
    private CardEventListener listener;

    public CellBindSupport(CardEventListener listener){
        setOptimizedMode(true);
        this.listener = listener;
    }

    @Override
    public void defaultClick(View view, BaseCell cell, int position) {
        super.defaultClick(view, cell, position);
        if (listener!=null) listener.onCardEvent(view, cell, position);
    }
}
