#!/usr/bin/env python3
"""Compiles the source files that build/parts/*.txt name into target/classes.

Each line of a parts file is a path from the repository's root, a folder (all .java below it) or a
file; a line '!path' leaves that path out of the same file's lines again; '#' starts a comment. Extra parts files may be named
on the command line (a helper's work in progress). The R-shaped names the files use (R, AppResources,
ResourceIds, AppResourceIds in other packages) are the app's R under another name: each is made here
from the R that aapt wrote for com.scan.extraordinarymd.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, os.environ.get('BUILD_DIR', 'target'))
R_NAMES = ('R', 'AppResources', 'ResourceIds', 'AppResourceIds')


def listed(parts):
    """The files the parts files name; a '!path' line leaves a path out of its own file's lines only."""
    def walk(p):
        full = os.path.join(ROOT, p)
        if os.path.isfile(full):
            yield p
        for d, _, fs in os.walk(full):
            for f in fs:
                if f.endswith('.java'):
                    yield os.path.relpath(os.path.join(d, f), ROOT)
    out = set()
    for part in parts:
        keep, drop = [], []
        for line in open(part, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if not line:
                continue
            (drop if line.startswith('!') else keep).append(line.lstrip('!').rstrip('/'))
        mine = set()
        for p in keep:
            mine.update(walk(p))
        for p in drop:
            mine.difference_update(set(walk(p)))
        out |= mine
    return sorted(out)


def r_aliases(files):
    """(package, name, needs_copy) for each R-shaped class the files use and no source holds."""
    have, want = set(), {}
    for f in files:
        pkg_dir, base = os.path.split(f)
        src = open(os.path.join(ROOT, f), encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)\s*;', src, re.M)
        pkg = m.group(1) if m else ''
        name = base[:-5]
        if name in R_NAMES:
            have.add((pkg, name))
        imported = set()
        for m in re.finditer(r'^\s*import\s+(static\s+)?([\w.]+)\s*;', src, re.M):
            parts = m.group(2).split('.')
            for i, p in enumerate(parts):
                if p in R_NAMES and i > 0 and parts[i - 1][0].islower():
                    key = ('.'.join(parts[:i]), p)
                    nested = i < len(parts) - 1
                    want[key] = want.get(key, False) or nested
                    imported.add(p)
                    break
        for n in R_NAMES:
            if n not in imported and re.search(r'(?<![\w.])' + n + r'\.(layout|id|string|drawable|mipmap|color|dimen|style|styleable|anim|raw|xml|array|attr|integer|bool|font|animator|menu)\b', src):
                want.setdefault((pkg, n), False)
    return [(p, n, c) for (p, n), c in want.items() if (p, n) not in have]


def main():
    parts = sorted(os.path.join(ROOT, 'build', 'parts', f) for f in os.listdir(os.path.join(ROOT, 'build', 'parts')) if f.endswith('.txt'))
    parts += sys.argv[1:]
    files = listed(parts)
    app_r = os.path.join(T, 'generated-sources', 'r', 'com', 'scan', 'extraordinarymd', 'R.java')
    r_src = open(app_r, encoding='utf-8').read().replace('public final class R {', 'public class R {')
    open(app_r, 'w', encoding='utf-8').write(r_src)
    gen = os.path.join(T, 'generated-sources', 'alias')
    subprocess.run(['rm', '-rf', gen], check=True)
    srcs = [os.path.join(ROOT, f) for f in files]
    for pkg, name, copy in r_aliases(files):
        if (pkg, name) == ('com.scan.extraordinarymd', 'R'):
            continue
        d = os.path.join(gen, *pkg.split('.'))
        out = os.path.join(d, name + '.java')
        if pkg != 'com.scan.extraordinarymd' and name == 'R' and os.path.exists(os.path.join(T, 'generated-sources', 'r', *pkg.split('.'), 'R.java')):
            continue  # a library package: aapt made its R
        os.makedirs(d, exist_ok=True)
        if copy:
            body = r_src.replace('package com.scan.extraordinarymd;', 'package %s;' % pkg, 1).replace('public class R {', 'public final class %s {' % name, 1).replace('private R()', 'private %s()' % name)
        else:
            body = 'package %s;\n\n/** The app\'s resources under another name. */\npublic final class %s extends com.scan.extraordinarymd.R {\n}\n' % (pkg, name)
        open(out, 'w', encoding='utf-8').write(body)
    for d, _, fs in list(os.walk(os.path.join(T, 'generated-sources'))):
        srcs += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    with open(os.path.join(T, 'sources.txt'), 'w') as f:
        f.write('\n'.join(srcs) + '\n')
    cp = os.path.join(T, 'classes') + os.pathsep + open(os.path.join(T, 'classpath.txt')).read().strip()
    print('compiling %d files (%d listed)' % (len(srcs), len(files)))
    r = subprocess.run(['javac', '-J-Xmx' + os.environ.get('JAVAC_XMX', '3g'), '-nowarn', '-encoding', 'UTF-8', '-proc:none', '-Xmaxerrs', '100000',
                        '--release', '17', '-d', os.path.join(T, 'classes'), '-cp', cp, '@' + os.path.join(T, 'sources.txt')])
    sys.exit(r.returncode)


if __name__ == '__main__':
    main()
