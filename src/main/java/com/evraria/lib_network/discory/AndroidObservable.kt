package com.evraria.lib_network.discory

import io.reactivex.Observable

/**
 * What the service interfaces return: Retrofit's RxJava 2 adapter makes each call an Observable.
 */
typealias AndroidObservable<T> = Observable<T>
