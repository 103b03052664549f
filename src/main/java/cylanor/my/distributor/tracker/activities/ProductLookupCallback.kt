package cylanor.my.distributor.tracker.activities
