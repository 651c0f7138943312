package com.galnelix.smarthiss.v3.common.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on RxJava 1: post(tag, obj) reaches every live register(tag, type) stream whose tag
 * equals and whose type accepts obj. Events are not kept for later subscribers; a subscription
 * ends when its subscriber unsubscribes (the screens bind it to their lifecycle).
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();
    /**
     * SerializedSubject lets post be called from several threads. PublishSubject delivers only to
     * subscribers present at that moment.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus get() {
        return INSTANCE;
    }

    public <T> Observable<T> register(final Object tag, final Class<T> clazz) {
        // Tags compare with equals, so register(4, ...) matches post(4, ...) after autoboxing. A
        // post with a null tag reaches no subscriber, and content that is null or not a clazz
        // instance is dropped.
        return bus.ofType(Event.class)
                .filter(event -> tag.equals(event.tag))
                .map(event -> event.content)
                .ofType(clazz);
    }

    public void post(Object tag, Object content) {
        // Delivery runs on the posting thread unless the subscriber switches threads itself.
        bus.onNext(new Event(tag, content));
    }

    private static class Event {
        final Object tag;
        final Object content;

        Event(Object tag, Object content) {
            this.tag = tag;
            this.content = content;
        }
    }
}
