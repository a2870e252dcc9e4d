package com.priravio.app.core.tangram;

import android.view.View;

import com.tmall.wireless.tangram.support.h;
import com.priravio.app.core.callback.CardEventListener;

public class CellBindSupport extends h {
    private CardEventListener listener;

    public CellBindSupport(CardEventListener listener){
        a(true);
        this.listener = listener;
    }

    @Override
    public void a(View view, com.tmall.wireless.tangram.structure.a_2 cell, int position) {
        super.a(view, cell, position);
        if (listener!=null) listener.onCardEvent(view, cell, position);
    }
}
