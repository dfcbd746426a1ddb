var WIKI = {};
