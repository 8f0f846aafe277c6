package com.welsavex.base;

/** The first delegate of a ComponentHost; used only once initialized. */
public class FirstDelegate extends Component {
}
