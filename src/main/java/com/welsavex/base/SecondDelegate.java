package com.welsavex.base;

/** The second delegate of a ComponentHost; used only once initialized. */
public class SecondDelegate extends Component {
}
