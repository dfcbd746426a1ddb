#!/usr/bin/env python3
# Writes routes.tsv for the stand-in server: one line "VERB<TAB>path<TAB>shape" for every Retrofit
# method declared in the app's interfaces (com/dratetia/mall/api, app/api). The shape is the JSON
# form of the type the app reads from ApiResult<T>.data: array, page (PageDataBean), mpage
# (MallPageDataBean), fpage (FlexiblePage), object, string, number, bool, map, any.
# Run from the repository root: python3 stubs/server/gen_routes.py > stubs/server/routes.tsv
import os, re

ROOT = 'src/main/java'
METHOD = re.compile(r'@(GET|POST|PUT|DELETE)\(\s*"([^"]*)"\s*\)(.*?)fun\s+\w+\s*\(.*?\)\s*:\s*\w+<(.*?)>\s*\n', re.S)


def shape(t):
    t = re.sub(r'^ApiResult<(.*)>\??$', r'\1', t).rstrip('?')
    for prefix, s in (('List<', 'array'), ('MutableList<', 'array'), ('ArrayList<', 'array'), ('Array<', 'array'),
                      ('PageDataBean<', 'page'), ('MallPageDataBean<', 'mpage'), ('FlexiblePage<', 'fpage'),
                      ('Map<', 'map'), ('HashMap<', 'map')):
        if t.startswith(prefix):
            return s
    return {'String': 'string', 'Int': 'number', 'Long': 'number', 'Double': 'number', 'Float': 'number',
            'Boolean': 'bool', 'Any': 'any', 'Unit': 'any', 'Void': 'any'}.get(t, 'object')


routes = {}
for folder in ('com/dratetia/mall/api', 'app/api'):
    for name in sorted(os.listdir(os.path.join(ROOT, folder))):
        if name.endswith('.kt'):
            text = open(os.path.join(ROOT, folder, name), encoding='utf-8').read()
            for verb, path, _, ret in METHOD.findall(text):
                routes.setdefault((verb, path.lstrip('/')), shape(re.sub(r'\s+', '', ret)))
for (verb, path), s in sorted(routes.items(), key=lambda r: (r[0][1], r[0][0])):
    print(f'{verb}\t{path}\t{s}')
