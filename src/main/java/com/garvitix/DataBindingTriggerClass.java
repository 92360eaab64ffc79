package com.garvitix;

public class DataBindingTriggerClass {

    // dummy class to trigger data binding compilation
    public DataBindingTriggerClass() {
    }
}
