mw.loader.state({"site":"ready"});
