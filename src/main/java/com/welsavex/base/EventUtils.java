package com.welsavex.base;

/** The event helpers of a MeasurementHost; used only once initialized. */
public class EventUtils extends Component {
}
