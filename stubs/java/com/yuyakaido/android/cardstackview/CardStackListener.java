// Stand-in for CardStackView 2.x (not served by any registry here): the card stack's callbacks.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {

    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
