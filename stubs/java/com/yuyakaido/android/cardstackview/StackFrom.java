// Stand-in for CardStackView 2.x (not served by any registry here): the side the cards behind the top one peek out.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top
}
