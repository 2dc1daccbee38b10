package com.talletra.goddess.base.compose

class DatePicker {

}
